// Stand-in for react-native-enriched-markdown's node text helpers: the text content of a node, blocks on their own lines.
package textutil

import com.swmansion.enriched.markdown.parser.MarkdownASTNode
import com.swmansion.enriched.markdown.parser.MarkdownASTNode.NodeType.*

object MarkdownText {
    private val BLOCKS =
        setOf(Paragraph, Heading, Blockquote, Admonition, CodeBlock, UnorderedList, OrderedList, ListItem, ThematicBreak, BlankLine, LatexMathDisplay)

    @JvmStatic
    fun rawText(node: MarkdownASTNode): String = StringBuilder().also { appendPlainText(node, it) }.toString()

    @JvmStatic
    fun appendPlainText(node: MarkdownASTNode, sb: StringBuilder) {
        sb.append(node.content)
        for (child in node.children) {
            appendPlainText(child, sb)
            if (child.type in BLOCKS && !sb.endsWith("\n")) sb.append('\n')
        }
    }
}
