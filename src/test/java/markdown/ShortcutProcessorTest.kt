/*
 * Checks how ShortcutProcessor applies a block type to each word of a range through a
 * SpanRenderer, and how it removes a type or keeps a word's level. blocks() reads back every
 * BlockSpan as start, end and match, sorted by start, so each assertion compares the whole span
 * layout.
 */
package markdown

import android.text.Editable
import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spans.SpanRenderer
import style.BlockType

@RunWith(RobolectricTestRunner::class)
class ShortcutProcessorTest {
    private fun blocks(text: Editable) =
        text.getSpans(0, text.length, SpanRenderer.BlockSpan::class.java)
            .map { Triple(text.getSpanStart(it), text.getSpanEnd(it), it.match) }
            .sortedBy { it.first }

    @Test
    fun appliesTheTypeToEachWordThenRemovesItWhenTheCursorAlreadyHasIt() {
        val text = SpannableStringBuilder("ab cd")
        var finished = 0
        // The renderer's callback counts completions; it has run twice once both applyMatches
        // calls are done.
        val processor = ShortcutProcessor(SpanRenderer(text) { finished++ })

        processor.applyMatches(0, 0, 5, text, BlockType.HEADING)
        // Each word of "ab cd" gets its own span, at 0..2 and 3..5, and the space between them is
        // left out.
        assertEquals(listOf(Triple(0, 2, Match(BlockType.HEADING, 0)), Triple(3, 5, Match(BlockType.HEADING, 0))), blocks(text))

        // Applying the same type over the same range again removes it from both words.
        processor.applyMatches(0, 0, 5, text, BlockType.HEADING)
        assertEquals(emptyList<Any>(), blocks(text))
        assertEquals(2, finished)
    }

    @Test
    fun keepsTheLevelOfAWordsMatchAndIgnoresTypesThatCannotMatch() {
        val text = SpannableStringBuilder("ab cd")
        val renderer = SpanRenderer(text, null)
        // "ab" carries an ordered-list match at level 2 and "cd" a default match before the
        // processor is made.
        renderer.applyMatch(2, 0, 2, text, BlockType.ORDERED_LIST_ITEM)
        renderer.applyMatch(1, 3, 5, text, BlockType.DEFAULT)
        val processor = ShortcutProcessor(renderer)

        assertNull(processor.findValidMatch(text, 4))
        // At offset 4 no valid match is found, yet applying the unordered type keeps level 2 on
        // the first word and gives the second level 0.
        processor.applyMatches(4, 0, 5, text, BlockType.UNORDERED_LIST_ITEM)
        assertEquals(
            listOf(Triple(0, 2, Match(BlockType.UNORDERED_LIST_ITEM, 2)), Triple(3, 5, Match(BlockType.UNORDERED_LIST_ITEM, 0))),
            blocks(text),
        )
        // Out-of-range offsets are accepted: 99 gives the start of the last word, 3, and -4 gives
        // the end of the first, 2.
        assertEquals(3, ShortcutProcessor.findWordStart(text, 99))
        assertEquals(2, ShortcutProcessor.findWordEnd(text, -4))
    }
}
