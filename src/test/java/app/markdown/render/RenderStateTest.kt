/*
 * Checks RenderState's block style stack and the hash codes of DeferredSpan and ListEntryState.
 */
package app.markdown.render

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RenderStateTest {
    @Test
    fun theTopBlockGivesTheInlineDefaultsUntilItIsPopped() {
        val state = RenderState()
        state.pushStyle(BlockType.PARAGRAPH, TextStyle(textSize = 16f, fontFamily = "serif", fontWeight = 700, color = 0xFF000000.toInt()), 0)
        val defaults = state.currentBlockStyle()
        assertEquals(listOf(16f, "serif", 700, 0xFF000000.toInt()), listOf(defaults.defaultTextSize, defaults.fontFamily, defaults.fontWeight, defaults.defaultColor))
        // Popping twice after a single push is tolerated; only reading the style from the empty
        // stack throws IllegalStateException.
        state.popStyle()
        state.popStyle()
        assertThrows(IllegalStateException::class.java) { state.currentBlockStyle() }
    }

    @Test
    fun deferredSpansAndListEntriesHashTheirFields() {
        val span = object : app.text.span.TextSpan {
            override fun hashCode() = 1
        }
        // The fields combine as 31 * (31 * 1 + 2) + 3 = 1026.
        assertEquals(1026, DeferredSpan(span, 2, 3).hashCode())
        // null hashes to 0 and false to 1237, giving 31 * (31 * 2 + 0) + 1237 = 3159.
        assertEquals(3159, ListEntryState(2, null, false).hashCode())
    }
}
