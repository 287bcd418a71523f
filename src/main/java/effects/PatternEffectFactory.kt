package effects

import playback.AbstractHapticEffect
import vibration.VibrationModule

/**
 * Builds one of VibrationModule's named patterns ("Afterglow", "Zipper", ...): `table` is the
 * factory, `index` the pattern in it. The pattern curves are not in the project, so every pattern
 * plays the default tap.
 */
open class PatternEffectFactory(val table: Int, val index: Int) : (VibrationModule) -> HapticEffect {
    override fun invoke(haptics: VibrationModule): HapticEffect =
        object : AbstractHapticEffect(haptics, EffectCurve.DEFAULT, false) {}
}
