package hardware

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import binding.EngineBinding

/**
 * The device vibrator as VibrationModule sets it up. `lazyValue` holds the set of supported
 * composition primitives, read once on first use; nothing plays while disabled or without a
 * vibrator.
 */
class VibrationEngine(val kind: Int) : HapticEngine {
    var context: Context? = null
    lateinit var vibrator: Vibrator
    var defaultVibrator: Vibrator? = null
    var lazyValue: Lazy<Any?>? = null
    var isEnabled = false
    var binding: EngineBinding? = null
    var hasVibrator = false

    fun hasAmplitudeControl(): Boolean = vibrator.hasAmplitudeControl()

    @Suppress("UNCHECKED_CAST")
    override fun supports(primitiveId: Int): Boolean =
        (lazyValue?.value as Set<Int>?)?.contains(primitiveId) ?: false

    override fun play(effect: VibrationEffect) {
        if (isEnabled && hasVibrator) {
            vibrator.vibrate(effect)
        }
    }

    override fun cancel() {
        vibrator.cancel()
    }

    // Without amplitude control a pulse is felt only when it is long enough to spin the motor up.
    override fun minPulseMillis(): Long = if (hasAmplitudeControl()) 10L else 20L
}
