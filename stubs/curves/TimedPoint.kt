// Stand-in for a motion-curve point at a time.
package curves

class TimedPoint(@JvmField val time: Long, @JvmField val x: Float, @JvmField val y: Float)
