/*
 * Checks how a shadow normalises its arguments. An unspecified colour becomes black and alpha is
 * clamped to at most 1. A solid-colour brush folds into the colour, so a shadow built from that
 * brush equals, and hashes like, one built from the colour.
 */
package ui.shadow

import graphics.BlendMode
import graphics.Color
import graphics.SolidColor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unit.Dp
import unit.DpOffset

@RunWith(RobolectricTestRunner::class)
class ShadowTest {
    private val offset = DpOffset(Dp(1f), Dp(2f))

    @Test
    fun unspecifiedColorIsBlackAlphaIsClampedAndSolidBrushFoldsIntoColor() {
        val shadow = Shadow(Dp(4f), Color.Unspecified, Dp(0f), offset, 1.5f, BlendMode.SrcOver)
        assertEquals(Color.Black, shadow.color)
        // The 1.5 that was passed in is clamped to 1.
        assertEquals(1f, shadow.alpha)
        val red = Color(0xFFFF0000UL shl 32)
        val fromBrush = Shadow(Dp(4f), Dp(0f), offset, Color.Black, SolidColor(red), 0.5f, BlendMode.SrcOver)
        val fromColor = Shadow(Dp(4f), red, Dp(0f), offset, 0.5f, BlendMode.SrcOver)
        // Equality and hashing use the folded colour, not the brush object.
        assertEquals(fromColor, fromBrush)
        assertEquals(fromColor.hashCode(), fromBrush.hashCode())
    }
}
