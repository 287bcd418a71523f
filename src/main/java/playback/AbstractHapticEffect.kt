package playback

import android.os.VibrationEffect
import effects.EffectCurve
import effects.HapticEffect
import haptics.EffectSession
import player.HapticPlayer
import vibration.VibrationModule

/**
 * A named effect of a VibrationModule. Each play runs in `session` on the module's player; by
 * default it plays the curve's taps, and stops again when the device cannot play its effect.
 * `systemPreset` marks effects that the system's view feedback performs instead.
 */
abstract class AbstractHapticEffect(
    val module: VibrationModule,
    val curve: EffectCurve,
    val systemPreset: Boolean
) : HapticEffect {

    val session: Any = EffectSession(module.getHandler().temporaryProof as HapticPlayer, this)

    override fun play() {
        val effectSession = session as EffectSession
        effectSession.player.start(effectSession.token)
        val vibration = effect()
        if (vibration == null) {
            effectSession.stop()
            return
        }
        effectSession.player.vibrate(vibration)
    }

    /** What one play vibrates; null when the device cannot play it. */
    protected open fun effect(): VibrationEffect? = curve.toEffect()
}
