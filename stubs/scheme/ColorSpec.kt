// Stand-in for Material Color Utilities' DynamicColor: a named role with its palette and tone for a scheme, and a small cache.
package scheme

import java.util.function.Function

class ColorSpec(
    val name: String,
    @JvmField val palette: Function<SchemeSpec, *>,
    val tone: Function<SchemeSpec, *>,
    val isBackground: Boolean,
    val background: Function<SchemeSpec, *>?,
    val secondBackground: Function<SchemeSpec, *>?,
    val contrastCurve: ContrastLevels?,
    val toneDeltaPair: Function<SchemeSpec, *>?,
) {
    @JvmField val cache = HashMap<SchemeSpec, ToneColor>()

    /** The role's tone in [scheme] (contrast against the background is not adjusted here). */
    fun getTone(scheme: SchemeSpec): Double = (tone.apply(scheme) as Number).toDouble()
}
