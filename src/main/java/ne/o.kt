package ne

import android.content.Context
import android.text.SpannableStringBuilder
import app.markdown.render.BlockType
import app.markdown.render.DeferredSpan
import app.markdown.render.RenderState
import com.swmansion.enriched.markdown.parser.MarkdownASTNode
import com.swmansion.enriched.markdown.parser.MarkdownASTNode.NodeType

/**
 * Renders parsed markdown nodes into text: each block on its own line with a bottom-margin span,
 * inline nodes inside the current block. d holds the render state, f the spans set once the text
 * is built; onImageSpan hears of image spans.
 */
class o(val config: m_2, val context: Context, val onImageSpan: (Any?) -> Any?) {
    @JvmField val d = RenderState()

    @JvmField val f = ArrayList<DeferredSpan>()

    fun b(nodes: List<*>, sb: SpannableStringBuilder, ctx: (Any?) -> Any?, specs: (Any?) -> Any?) {
        for (item in nodes) {
            val node = item as MarkdownASTNode
            if (node.type in INLINE) {
                // Throws when no block is open.
                d.currentBlockStyle()
                sb.append(node.content)
                b(node.children, sb, ctx, specs)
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
    }
}
