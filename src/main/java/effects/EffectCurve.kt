package effects

import android.os.Build
import android.os.VibrationEffect
import kotlin.math.roundToInt

/**
 * A haptic pattern: `tracks` are the continuous amplitude and frequency envelopes, `points` the
 * discrete taps as [time ms, intensity, sharpness].
 */
class EffectCurve(val tracks: List<List<Any?>>, val points: List<List<Float>>) {

    /**
     * The taps as one composition (API 30+): each a primitive chosen by sharpness (the vibrators'
     * thresholds: above 0.66 a click, above 0.33 a tick, else a low tick, or a tick below API 31,
     * which has no low tick) at its intensity and time. Null when there are no taps or compositions
     * are not available.
     */
    fun toEffect(): VibrationEffect? {
        if (points.isEmpty() || Build.VERSION.SDK_INT < 30) return null
        val composition = VibrationEffect.startComposition()
        var last = 0f
        for ((time, intensity, sharpness) in points) {
            val primitive = when {
                sharpness > 0.66f -> VibrationEffect.Composition.PRIMITIVE_CLICK
                sharpness > 0.33f -> VibrationEffect.Composition.PRIMITIVE_TICK
                Build.VERSION.SDK_INT < 31 -> VibrationEffect.Composition.PRIMITIVE_TICK
                else -> VibrationEffect.Composition.PRIMITIVE_LOW_TICK
            }
            composition.addPrimitive(primitive, intensity.coerceIn(0f, 1f), (time - last).roundToInt().coerceAtLeast(0))
            last = time
        }
        return composition.compose()
    }

    companion object {
        /** One tap of intensity 0.65 and sharpness 0.85. */
        @JvmField
        val DEFAULT = EffectCurve(listOf(emptyList(), emptyList()), listOf(listOf(0.0f, 0.65f, 0.85f)))
    }
}
