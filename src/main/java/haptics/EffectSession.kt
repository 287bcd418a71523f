package haptics

import player.HapticPlayer

/** One play of an effect: the player it runs on and the token it holds there. */
class EffectSession(val player: HapticPlayer, val token: Any) {
    fun stop() = player.stop(token)
}
