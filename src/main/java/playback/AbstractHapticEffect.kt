package playback

import effects.EffectCurve
import effects.HapticEffect
import haptics.EffectSession
import player.HapticPlayer
import vibration.VibrationModule

/**
 * A named effect of a VibrationModule. Each play runs in `session` on the module's player; by
 * default it plays the curve's taps, and stops again when the device cannot play them.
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
        val effect = curve.toEffect()
        if (effect == null) {
            effectSession.stop()
            return
        }
        effectSession.player.vibrate(effect)
    }
}
