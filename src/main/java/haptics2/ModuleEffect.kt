package haptics2

import android.os.VibrationEffect
import effects.HapticEffect
import player.HapticPlayer
import vibration.VibrationModule

/**
 * One predefined system vibration ("SystemEffectClick" ...) on the module's player. index counts
 * them by name: 0 click, 1 double click, 2 heavy click, 3 tick.
 */
class ModuleEffect(
    val haptics: VibrationModule,
    val player: HapticPlayer,
    val index: Int
) : HapticEffect {

    override fun play() {
        player.start(this)
        player.vibrate(VibrationEffect.createPredefined(EFFECTS[index]))
    }

    companion object {
        private val EFFECTS = intArrayOf(
            VibrationEffect.EFFECT_CLICK,
            VibrationEffect.EFFECT_DOUBLE_CLICK,
            VibrationEffect.EFFECT_HEAVY_CLICK,
            VibrationEffect.EFFECT_TICK
        )
    }
}
