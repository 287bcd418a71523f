/*
 * List item plugin in which listType 0 selects ordered items and any other value selects unordered
 * ones. The type decides the span classes, the Markdown prefix and the spans built. Each item also
 * gets a TrailingNewlineSpan sized from indentWidth times the style's scale.
 */
package markdown2

import blockspans.OrderedListItemSpan
import blockspans.TrailingNewlineSpan
import blockspans.UnorderedListItemSpan
import textstyle.BlockRange
import style.BlockType
import textstyle.TextStyle

class ListItemBlockPlugin(
    private val indentWidth: Float,
    private val listType: Int
) : SpanSource {

    init {
        BlockType.DEFAULT
    }

    private val trailingNewline = true

    override fun isEnabled(): Boolean = trailingNewline

    override fun getSpanClasses(): List<Class<*>> = when (listType) {
        0 -> listOf(OrderedListItemSpan::class.java, TrailingNewlineSpan::class.java)
        else -> listOf(UnorderedListItemSpan::class.java, TrailingNewlineSpan::class.java)
    }

    override fun getPrefix(blockRange: BlockRange): String = when (listType) {
        // Three spaces per depth level, with negative depth treated as 0: depth 2 and number 3
        // give six spaces, then "3. ".
        0 -> "   ".repeat(blockRange.depth.coerceAtLeast(0)) + "${blockRange.number}. "
        else -> "   ".repeat(blockRange.depth.coerceAtLeast(0)) + "- "
    }

    override fun createBlockSpans(blockRange: BlockRange, textStyle: TextStyle): List<Any> =
        when (listType) {
            0 -> buildList {
                add(OrderedListItemSpan(indentWidth, blockRange.depth, blockRange.number))
                // The product is truncated to Int: indentWidth 8 and scale 1.5 give 12, while any
                // result below 1 adds no newline span.
                val newlineHeight = (indentWidth * textStyle.scale).toInt()
                if (newlineHeight > 0) add(TrailingNewlineSpan(newlineHeight))
            }
            else -> buildList {
                // The unordered span takes depth before indentWidth, the reverse of the ordered
                // span's order.
                add(UnorderedListItemSpan(blockRange.depth, indentWidth))
                val newlineHeight = (indentWidth * textStyle.scale).toInt()
                if (newlineHeight > 0) add(TrailingNewlineSpan(newlineHeight))
            }
        }
}
