/*
 * Uses the heading and list plugins through the SpanSource interface to check the text prefix each
 * gives for a block range and the spans each creates. The list plugin's second argument chooses
 * ordered (0) or unordered (1) items.
 */
package markdown2

import blockspans.OrderedListItemSpan
import blockspans.TrailingNewlineSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import textstyle.BlockRange
import textstyle.TextStyle

@RunWith(RobolectricTestRunner::class)
class BlockPluginTest {
    @Test
    fun headingAndOrderedListPrefixesAndSpansThroughSpanSource() {
        val heading: SpanSource = HeadingBlockPlugin()
        assertEquals("# ", heading.getPrefix(BlockRange(0)))
        // Level 9 is capped at six hashes.
        assertEquals("###### ", heading.getPrefix(BlockRange(9)))

        val list: SpanSource = ListItemBlockPlugin(12f, 0)
        // Depth 2 gives six spaces before "3. "; depth 1 in the unordered test gives three spaces
        // before "- ".
        assertEquals("      3. ", list.getPrefix(BlockRange(2, 3)))
        val spans = list.createBlockSpans(BlockRange(2, 3), TextStyle(scale = 0.5f))
        val item = spans[0] as OrderedListItemSpan
        assertEquals(listOf(12f, 2, 3), listOf(item.indent, item.depth, item.number))
        // With scale 0.5 a trailing newline span of height 6 follows the item; with scale 0, in
        // the next test, no such span is added.
        assertEquals(6, (spans[1] as TrailingNewlineSpan).height)
        assertEquals(2, spans.size)
    }

    @Test
    fun unorderedListWithoutTrailingHeightAddsOnlyTheItem() {
        val list: SpanSource = ListItemBlockPlugin(12f, 1)
        assertEquals("   - ", list.getPrefix(BlockRange(1)))
        assertEquals(1, list.createBlockSpans(BlockRange(1), TextStyle(scale = 0f)).size)
    }
}
