package re

import app.markdown.render.TextStyle

/**
 * Markdown style of a renderer: the paragraph text style and the space below each block; the
 * colours of the inline styles (bold, italic, links, spoilers), inline code and highlights.
 */
class u_2(
    val paragraph: TextStyle = TextStyle(),
    val paragraphMarginBottom: Float = 0f,
    val inline: textstyle.TextStyle = textstyle.TextStyle(),
    val code: TextStyle = TextStyle(),
    val highlight: TextStyle = TextStyle(),
)
