// Stand-in for react-native-enriched-markdown's node renderers (block kinds, inline kinds, lists, scripts) and their host: plain here.
package markdown

import com.swmansion.enriched.markdown.parser.MarkdownASTNode
import com.swmansion.enriched.markdown.renderer.NodeRenderer

class BlockRenderer(val context: RenderContext, val kind: Int) : NodeRenderer {
    override fun render(node: MarkdownASTNode): Any? = null
}

class InlineRenderer(val kind: Int) : NodeRenderer {
    override fun render(node: MarkdownASTNode): Any? = null
}

class ListRenderer(val context: RenderContext, val ordered: Boolean) : NodeRenderer {
    override fun render(node: MarkdownASTNode): Any? = null
}

class ScriptRenderer(val kind: Int) : NodeRenderer {
    override fun render(node: MarkdownASTNode): Any? = null
}

open class RendererHost(
    val context: android.content.Context,
    val renderContext: RenderContext,
    val textRenderer: NodeRenderer,
    val lineBreakRenderer: NodeRenderer,
    val softBreakRenderer: NodeRenderer,
)
