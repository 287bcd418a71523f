/*
 * Checks that ColorSchemes derives a light or dark scheme from one seed colour, with each role at
 * a fixed tone. It also checks that per-role colour results are cached on the ColorSpec. Tones and
 * hue are read back with ToneColor after converting the scheme's Long colours to ARGB ints.
 */
package app.theme

import graphics.Colors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scheme.ColorSpec
import scheme.ContrastLevels
import scheme.SchemeFunction
import scheme.SchemeSpec
import scheme.ToneColor

@RunWith(RobolectricTestRunner::class)
class ColorSchemesTest {
    private fun tone(color: Long) = ToneColor(Colors.toArgb(color)).tone

    @Test
    fun schemeRolesTakeTheirTonesFromTheSeed() {
        val light = ColorSchemes.buildScheme(0xFF3366CC.toInt(), false)
        // Light primary sits at tone 40, dark primary at 80 and dark surface at 6, each within one
        // unit.
        assertEquals(40.0, tone(light.primary), 1.0)
        assertEquals("#FFFFFFFF", ColorSchemes.toHexString(light.onPrimary))
        // toHexString writes alpha last, so the opaque black scrim reads "#000000FF".
        assertEquals("#000000FF", ColorSchemes.toHexString(light.scrim))
        val dark = ColorSchemes.buildScheme(0xFF3366CC.toInt(), true)
        assertEquals(80.0, tone(dark.primary), 1.0)
        assertEquals(6.0, tone(dark.surface), 1.0)
        // The dark primary keeps the seed's hue family, strictly between 240 and 320 degrees.
        assertTrue(ToneColor(Colors.toArgb(dark.primary)).hue.let { it > 240 && it < 320 })
    }

    @Test
    fun hexStringMovesAlphaLastAndRoleCacheHoldsAtMostFive() {
        assertEquals("#112233FF", ColorSchemes.toHexString(Colors.fromArgb(0xFF112233.toInt())))
        val spec = ColorSpec("x", SchemeFunction(19), SchemeFunction(20), false, null, null, ContrastLevels(1.0, 1.0, 1.0, 1.0), null)
        // Five distinct seeds fill the spec's cache to five entries. A sixth seed empties it,
        // leaving only the new entry.
        for (seed in 1..5) ColorSchemes.colorArgb(SchemeSpec(ToneColor(0xFF000000.toInt() or seed * 40), false), spec)
        assertEquals(5, spec.cache.size)
        ColorSchemes.colorArgb(SchemeSpec(ToneColor(0xFF00FF00.toInt()), false), spec)
        assertEquals(1, spec.cache.size)
    }
}
