// Stand-in for AndroidX AutoScrollHelper's ClampedScroller: the ramp-up and ramp-down of the scroll speed.
package scroll

class RampScroller(@JvmField val rampUpDuration: Int, @JvmField val rampDownDuration: Int) {
    @JvmField var startTime: Long = Long.MIN_VALUE
    @JvmField var stopTime: Long = -1L
    @JvmField var lastDeltaTime: Long = 0L
    @JvmField var stopValue: Float = 0f
    @JvmField var velocityY: Float = 0f

    /** 0 before the start, ramping to 0.5 over rampUpDuration, then after the stop ramping from 1 - stopValue to 1. */
    fun valueAt(currentTime: Long): Float = when {
        currentTime < startTime -> 0f
        stopTime < 0 || currentTime < stopTime ->
            0.5f * ((currentTime - startTime) / rampUpDuration.toFloat()).coerceIn(0f, 1f)
        else -> (1 - stopValue) + stopValue * ((currentTime - stopTime) / rampDownDuration.toFloat()).coerceIn(0f, 1f)
    }
}
