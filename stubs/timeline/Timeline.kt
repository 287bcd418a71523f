// Stand-in for a motion timeline: its timed points in order.
package timeline

class Timeline(@JvmField val points: List<Any?>)
