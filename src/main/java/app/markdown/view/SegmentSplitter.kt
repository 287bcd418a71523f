package app.markdown.view

import com.swmansion.enriched.markdown.parser.MarkdownASTNode

/** Splits a block into the parts shown one below another: its child blocks. */
object SegmentSplitter {
    fun split(node: MarkdownASTNode): List<MarkdownASTNode> = node.children
}
