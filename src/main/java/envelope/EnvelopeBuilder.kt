package envelope

import android.os.VibrationEffect
import hardware.HapticEngine
import vibration.CompositionStep
import kotlin.math.roundToInt

/**
 * Turns steps into one amplitude waveform: each step holds strength * 255 for its duration.
 * Sharpness needs frequency control, which this envelope does not use. Null when nothing would be
 * felt (no steps, or no step with both strength and duration).
 */
class EnvelopeBuilder(val engine: HapticEngine) {

    fun build(steps: List<CompositionStep>): VibrationEffect? {
        if (steps.none { it.strength > 0f && it.durationMillis > 0L }) return null
        val timings = steps.map { it.durationMillis }.toLongArray()
        val amplitudes = steps.map { (it.strength.coerceIn(0f, 1f) * 255).roundToInt() }.toIntArray()
        return VibrationEffect.createWaveform(timings, amplitudes, -1)
    }
}
