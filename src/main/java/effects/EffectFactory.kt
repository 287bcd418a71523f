package effects

import android.os.VibrationEffect

/** The plain VibrationEffects the vibrators fall back to. */
object EffectFactory {
    /** Length of one amplitude pulse, in ms. */
    const val PULSE_MILLIS = 20L

    // A waveform, unlike a one-shot, accepts amplitude 0 (silence).
    @JvmStatic
    fun amplitude(amplitude: Int): VibrationEffect =
        VibrationEffect.createWaveform(longArrayOf(PULSE_MILLIS), intArrayOf(amplitude.coerceIn(0, 255)), -1)

    /** Alternating wait/vibrate timings, played once. */
    @JvmStatic
    fun waveform(timings: LongArray): VibrationEffect = VibrationEffect.createWaveform(timings, -1)
}
