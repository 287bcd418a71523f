package app.markdown.view

import android.content.Context
import android.view.View
import app.render.RichTextRenderer
import app.text.MarkdownTextView
import com.swmansion.enriched.markdown.parser.MarkdownASTNode

/**
 * Builds one view per segment: a nested BlockView for quotes and admonitions, else a markdown text
 * view with the segment rendered in it. pressListener hears the URL of a tapped link or image.
 */
object SegmentBuilder {
    fun build(
        segments: List<MarkdownASTNode>,
        styleConfig: MarkdownConfig.StyleConfig,
        context: Context,
        pressListener: ((String) -> Unit)?,
        renderOptions: Any?,
        style: MarkdownConfig.BlockquoteStyle,
        segmentOptions: Any?,
    ): List<View> = segments.map { segment ->
        when (segment.type) {
            MarkdownASTNode.NodeType.Blockquote, MarkdownASTNode.NodeType.Admonition ->
                BlockView(context, MarkdownConfig(styleConfig, pressListener, renderOptions, segmentOptions)).apply {
                    nested = true
                    bindNode(segment)
                }
            else -> MarkdownTextView(context, pressListener?.let { press -> { url, _ -> press(url) } }).apply {
                val renderer = RichTextRenderer(1)
                renderer.configure(re.u_2(), context, null)
                text = renderer.renderNodes(listOf(segment), { url -> (url as? String)?.let { pressListener?.invoke(it) } }, { null }, null)
                textSize = style.textSize
                setTextColor(style.textColor)
            }
        }
    }
}
