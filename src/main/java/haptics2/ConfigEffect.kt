package haptics2

import android.os.VibrationEffect
import app.core.VibrationConfig
import effects.EffectCurve
import hardware.HapticEngine
import playback.AbstractHapticEffect
import vibration.VibrationModule

/**
 * One composition primitive ("SystemPrimitiveClick" ...) on the engine that config holds. index
 * counts the primitives by name: 0 click, 1 low tick, 2 quick fall, 3 quick rise, 4 slow rise,
 * 5 spin, 6 thud, 7 tick. A device without that primitive plays nothing and the session stops.
 */
class ConfigEffect(
    haptics: VibrationModule,
    val config: VibrationConfig,
    val index: Int
) : AbstractHapticEffect(haptics, EffectCurve(listOf(emptyList(), emptyList()), emptyList()), false) {

    override fun effect(): VibrationEffect? {
        val primitive = PRIMITIVES[index]
        if (!(config.value as HapticEngine).supports(primitive)) return null
        return VibrationEffect.startComposition().addPrimitive(primitive).compose()
    }

    companion object {
        /** The composition primitives by index, in the order of their names. */
        internal val PRIMITIVES = intArrayOf(
            VibrationEffect.Composition.PRIMITIVE_CLICK,
            VibrationEffect.Composition.PRIMITIVE_LOW_TICK,
            VibrationEffect.Composition.PRIMITIVE_QUICK_FALL,
            VibrationEffect.Composition.PRIMITIVE_QUICK_RISE,
            VibrationEffect.Composition.PRIMITIVE_SLOW_RISE,
            VibrationEffect.Composition.PRIMITIVE_SPIN,
            VibrationEffect.Composition.PRIMITIVE_THUD,
            VibrationEffect.Composition.PRIMITIVE_TICK
        )
    }
}
