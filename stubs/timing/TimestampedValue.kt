// Stand-in for a value ordered by its timestamp b.
package timing

class TimestampedValue(@JvmField val b: Long, val value: Any? = null)
