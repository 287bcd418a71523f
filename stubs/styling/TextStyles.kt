// Stand-in for a rich-text library's style ranges: a range of text, its segments and the style type over it.
package styling

enum class StyleType { BOLD, ITALIC, UNDERLINE, STRIKETHROUGH, CODE, LINK }

open class TextRange(@JvmField val start: Int, @JvmField val end: Int)

class StyleRange(@JvmField val type: StyleType, start: Int, end: Int) : TextRange(start, end)

class TextSegment(private val startIndex: Int, private val endIndex: Int) {
    fun start(): Int = startIndex

    fun end(): Int = endIndex
}
