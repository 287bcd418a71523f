package hardware

import vibration.WaveformStep
import kotlin.math.roundToLong

/**
 * On/off timings for devices that show strength by pulse length: a pulse grows from
 * minDurationMillis at strength 0 to maxDurationMillis at strength 1.
 */
class WaveformCalculator(
    val minDurationMillis: Long,
    val maxDurationMillis: Long
) {
    val minDelay: Long get() = minDurationMillis

    // For example 10..150 ms at strength 0.5 gives 80 ms.
    fun durationFor(base: Long, strength: Float): Long =
        (base + strength.coerceIn(0f, 1f) * (maxDurationMillis - base)).roundToLong()

    /**
     * Timings for VibrationEffect.createWaveform(timings, -1): a leading 0 ms wait, then per step a
     * pulse and, when the step is longer than its pulse, the rest as a pause. Null when every step
     * is silent.
     */
    fun calculate(steps: List<WaveformStep>): LongArray? {
        if (steps.none { it.strength > 0f }) return null
        val timings = mutableListOf(0L)
        for (step in steps) {
            val pulse = if (step.strength > 0f) durationFor(minDelay, step.strength) else 0L
            timings.add(pulse)
            timings.add(maxOf(0L, step.durationMillis - pulse))
        }
        return timings.toLongArray()
    }
}
