// Stand-in for a telemetry event cursor: the position of the next event to send.
package telemetry

class EventCursor(@JvmField var position: Long)
