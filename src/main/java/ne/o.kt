package ne

import android.content.Context
import android.text.SpannableStringBuilder
import app.markdown.render.BlockType
import app.markdown.render.DeferredSpan
import app.markdown.render.RenderState
import app.text.span.ClickSpan
import app.text.span.HighlightSpan
import app.text.span.ImageSpan
import app.text.span.SpanTarget
import app.text.span.TextStyleSpan
import com.swmansion.enriched.markdown.parser.MarkdownASTNode
import com.swmansion.enriched.markdown.parser.MarkdownASTNode.NodeType
import markdown2.StyleSpanFactory
import textstyle.StyleRange

/**
 * Renders parsed markdown nodes into text: each block on its own line with a bottom-margin span,
 * inline nodes inside the current block with the spans of their style. d holds the render state,
 * f the spans set once the text is built; onImageSpan hears of image spans. Of the two callbacks,
 * ctx gets the URL of a tapped link and specs the URL of a long-pressed one.
 */
class o(val config: m_2, val context: Context, val onImageSpan: (Any?) -> Any?) {
    @JvmField val d = RenderState()

    @JvmField val f = ArrayList<DeferredSpan>()

    fun b(nodes: List<*>, sb: SpannableStringBuilder, ctx: (Any?) -> Any?, specs: (Any?) -> Any?) {
        for (item in nodes) {
            val node = item as MarkdownASTNode
            if (node.type in INLINE) {
                // Throws when no block is open.
                val defaults = d.currentBlockStyle()
                val start = sb.length
                val url = node.getAttribute("url")
                if (node.type == NodeType.Image) {
                    // The image stands in one object character; its alt text is not shown.
                    val span = ImageSpan(context, url.orEmpty(), node.children.joinToString("") { it.content }.ifEmpty { null })
                    sb.append('\uFFFC')
                    f.add(DeferredSpan(span, start, sb.length))
                    onImageSpan(span)
                    continue
                }
                sb.append(node.content)
                b(node.children, sb, ctx, specs)
                val end = sb.length
                val style = config.style
                val spans = ArrayList<Any>()
                STYLE_CODES[node.type]?.let { spans.addAll(StyleSpanFactory(it).createSpans(StyleRange(start, end, url), style.inline)) }
                when (node.type) {
                    NodeType.Link -> spans += ClickSpan({ ctx(url) }, { specs(url) })
                    NodeType.Spoiler -> spans += SpanTarget(style.inline.quaternaryForeground, style.inline.secondaryBackground)
                    NodeType.Code -> spans += TextStyleSpan(style.code, defaults)
                    NodeType.Highlight -> spans += HighlightSpan(style.highlight, defaults)
                    else -> {}
                }
                for (span in spans) sb.setSpan(span, start, end, 33)
                continue
            }
            val start = sb.length
            d.pushStyle(BlockType.PARAGRAPH, config.style.paragraph, d.nestingLevel)
            try {
                sb.append(node.content)
                b(node.children, sb, ctx, specs)
            } finally {
                d.popStyle()
            }
            if (!sb.endsWith("\n")) sb.append('\n')
            sb.setSpan(pe.s_2(config.style.paragraphMarginBottom), start, sb.length, 33)
        }
    }

    companion object {
        private val INLINE = setOf(
            NodeType.Text, NodeType.Link, NodeType.Strong, NodeType.Emphasis, NodeType.Strikethrough, NodeType.Underline,
            NodeType.Superscript, NodeType.Subscript, NodeType.Highlight, NodeType.Code, NodeType.Image, NodeType.LineBreak,
            NodeType.SoftBreak, NodeType.Spoiler, NodeType.LatexMathInline,
        )

        /** StyleSpanFactory's code of each inline style; a spoiler is drawn by its SpanTarget. */
        private val STYLE_CODES = mapOf(
            NodeType.Strong to 0, NodeType.Emphasis to 1, NodeType.Link to 2, NodeType.Strikethrough to 4,
            NodeType.Underline to 5,
        )
    }
}
