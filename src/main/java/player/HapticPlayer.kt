package player

import android.os.VibrationEffect

/**
 * Plays one-off haptic effects. One effect (its token) plays at a time: starting another cuts the
 * current one off, and stopping only acts for the effect that is playing.
 */
interface HapticPlayer {
    fun start(token: Any)
    fun vibrate(effect: VibrationEffect)
    fun stop(token: Any)
}
