// Stand-in for a saved event record: id, key, label, two packed Longs (position, size) and a time.
package records

data class EventData(val id: Int, val key: String, val label: String, val position: Long, val size: Long, val time: Long)
