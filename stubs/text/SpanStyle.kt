// Stand-in for Compose ui-text's SpanStyle, TextLinkStyles, LinkAnnotation and AnnotatedString.Range.
package text

/**
 * Only colour here; Compose's SpanStyle carries many more.
 */
data class SpanStyle(val color: Long = 16L)

data class TextLinkStyles(
    val style: SpanStyle? = null,
    val focusedStyle: SpanStyle? = null,
    val hoveredStyle: SpanStyle? = null,
    val pressedStyle: SpanStyle? = null,
)

class LinkAnnotation(private val linkStyles: TextLinkStyles?) {
    fun styles(): TextLinkStyles? = linkStyles
}

data class AnnotatedRange(val item: Any?, val start: Int, val end: Int)

class TextItem(@JvmField val text: String)
