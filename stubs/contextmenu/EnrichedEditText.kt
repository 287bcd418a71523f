// Stand-in for react-native-enriched's editor view: an EditText whose styles are FormatSpans; it writes its text as markdown.
package contextmenu

import android.content.Context
import android.text.Spanned
import android.widget.EditText
import style.StyleType

class EnrichedEditText(context: Context) : EditText(context) {
    /** A style set over a range (url for links). */
    class FormatSpan(val type: StyleType, val url: String? = null)

    class FormattingStore(private val view: EnrichedEditText) {
        fun findSpan(type: StyleType, position: Int): FormatSpan? =
            view.text?.getSpans(position, position, FormatSpan::class.java)?.firstOrNull { it.type == type }
    }

    class MergingConfig(val attributes: Any?)

    class SpanFactory(val mergingConfig: MergingConfig)

    class StyleRegistry {
        val spanFactories: MutableMap<StyleType, SpanFactory> = StyleType.values().associateWith { SpanFactory(MergingConfig(null)) }.toMutableMap()
    }

    inner class SpanApplier {
        fun applySpan(type: StyleType, start: Int, end: Int, attributes: Any?) {
            text?.setSpan(FormatSpan(type, attributes as? String), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }

    val formattingStore = FormattingStore(this)
    val styleRegistry = StyleRegistry()
    val spanApplier = SpanApplier()
    val eventEmitter = emitter.EventEmitter(this)

    /** Styles that apply to text typed next (toggled with an empty selection). */
    val typingStyles = LinkedHashSet<StyleType>()
    var stylesChanged = 0

    fun toggleStyle(type: StyleType) {
        if (!typingStyles.remove(type)) typingStyles.add(type)
        onStylesChanged()
    }

    fun onStylesChanged() {
        stylesChanged++
    }

    fun getBlockState(type: style.BlockType): Pair<Boolean, Int> = false to 0

    fun getParagraphState(): String = style.BlockType.DEFAULT.name

    /** The text as markdown: ** bold, * italic, <u>underline</u>, ~~ strikethrough, || spoiler, [text](url) links. */
    fun getMarkdown(): String? {
        val content = text ?: return null
        val marks = sortedMapOf<Int, StringBuilder>()
        fun at(i: Int) = marks.getOrPut(i) { StringBuilder() }
        for (span in content.getSpans(0, content.length, FormatSpan::class.java)) {
            val (open, close) = when (span.type) {
                StyleType.BOLD -> "**" to "**"
                StyleType.ITALIC -> "*" to "*"
                StyleType.UNDERLINE -> "<u>" to "</u>"
                StyleType.STRIKETHROUGH -> "~~" to "~~"
                StyleType.SPOILER -> "||" to "||"
                StyleType.LINK -> "[" to "](${span.url ?: ""})"
            }
            at(content.getSpanStart(span)).append(open)
            at(content.getSpanEnd(span)).insert(0, close)
        }
        val out = StringBuilder()
        var last = 0
        for ((i, mark) in marks) {
            out.append(content, last, i).append(mark)
            last = i
        }
        return out.append(content, last, content.length).toString()
    }
}
