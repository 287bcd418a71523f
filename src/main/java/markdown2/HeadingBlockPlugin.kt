/*
 * Heading plugin that reports itself disabled and renders a block as a Markdown hash prefix plus
 * one HeadingSpan of the block's depth.
 */
package markdown2

import blockspans.HeadingSpan
import textstyle.BlockRange
import textstyle.TextStyle

class HeadingBlockPlugin : SpanSource {
    override fun isEnabled(): Boolean = false

    override fun getSpanClasses(): List<Class<HeadingSpan>> = listOf(HeadingSpan::class.java)

    /**
     * Depth is clamped to 1..6: depth 0 gives "# " and depth 9 gives "###### ".
     */
    override fun getPrefix(blockRange: BlockRange): String =
        "#".repeat(blockRange.depth.coerceIn(1, 6)) + " "

    override fun createBlockSpans(blockRange: BlockRange, textStyle: TextStyle): List<Any> =
        listOf(HeadingSpan(blockRange.depth, textStyle))
}
