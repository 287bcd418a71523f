// Stand-in for Compose animation-core's FloatDecayAnimationSpec: a float decay spec (duration, target, value and velocity over time).
package app.core

interface FloatMotionSpec {
    fun threshold(): Float

    fun durationFor(p1: Float): Long

    fun targetFor(f: Float, f2: Float): Float

    fun valueAt(p1: Float, p2: Float, py: Long): Float

    fun velocityAt(l: Long, f: Float): Float
}
