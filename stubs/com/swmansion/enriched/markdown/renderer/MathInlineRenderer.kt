// Stand-in for react-native-enriched-markdown's LaTeX renderer: not available here (it has no (RenderContext, Context) constructor).
package com.swmansion.enriched.markdown.renderer

class MathInlineRenderer private constructor() : NodeRenderer {
    override fun render(node: com.swmansion.enriched.markdown.parser.MarkdownASTNode): Any? = null
}
