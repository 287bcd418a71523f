package app.markdown.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.swmansion.enriched.markdown.parser.MarkdownASTNode
import textutil.MarkdownText

/** Builds one view per segment: a nested BlockView for quotes and admonitions, else a TextView. */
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
            else -> TextView(context).apply {
                val sb = StringBuilder()
                MarkdownText.appendPlainText(segment, sb)
                text = sb.toString().trim()
                textSize = style.textSize
                setTextColor(style.textColor)
            }
        }
    }
}
