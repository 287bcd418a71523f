/*
 * Lets one token at a time own the haptic engine: start with a different token cancels the engine
 * before taking over, and stop cancels only for the current owner. vibrate plays whatever the
 * owner.
 */
package adapters

import android.os.VibrationEffect
import hardware.HapticEngine
import player.HapticPlayer

/** A HapticPlayer over the module's engine. */
class EngineAdapter(val engine: HapticEngine) : HapticPlayer {
    @Volatile var current: Any? = null
        private set

    @Synchronized
    override fun start(token: Any) {
        if (current != null && current !== token) {
            engine.cancel()
        }
        current = token
    }

    override fun vibrate(effect: VibrationEffect) = engine.play(effect)

    @Synchronized
    override fun stop(token: Any) {
        if (current === token) {
            current = null
            engine.cancel()
        }
    }
}
