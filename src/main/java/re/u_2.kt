package re

import app.markdown.render.TextStyle

/** Markdown style of a renderer: the paragraph text style and the space below each block. */
class u_2(val paragraph: TextStyle = TextStyle(), val paragraphMarginBottom: Float = 0f)
