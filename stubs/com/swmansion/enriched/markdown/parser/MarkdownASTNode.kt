// Stand-in for react-native-enriched-markdown's parsed node: its type, text content, children and attributes.
package com.swmansion.enriched.markdown.parser

class MarkdownASTNode(
    val type: NodeType,
    val content: String = "",
    val children: List<MarkdownASTNode> = emptyList(),
    val attributes: Map<String, String> = emptyMap(),
) {
    fun getAttribute(name: String): String? = attributes[name]

    enum class NodeType {
        Document, Paragraph, Heading, Blockquote, Admonition, CodeBlock, UnorderedList, OrderedList, ListItem,
        Text, Link, Strong, Emphasis, Strikethrough, Underline, Superscript, Subscript, Highlight, Code, Image,
        LineBreak, SoftBreak, ThematicBreak, BlankLine, Spoiler, LatexMathInline, LatexMathDisplay,
    }
}
