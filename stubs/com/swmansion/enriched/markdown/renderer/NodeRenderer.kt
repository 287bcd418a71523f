// Stand-in for react-native-enriched-markdown's node renderer: renders one parsed node.
package com.swmansion.enriched.markdown.renderer

import com.swmansion.enriched.markdown.parser.MarkdownASTNode

fun interface NodeRenderer {
    fun render(node: MarkdownASTNode): Any?
}
