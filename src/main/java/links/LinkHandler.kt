package links

import android.text.Spannable
import android.util.Patterns
import java.util.regex.Pattern
import style.StyleType
import words.WordListener

/**
 * Auto-link settings of one editor: whether detection is on, the URL pattern, the link's looks and
 * who hears of new links. styles tells which user styles are set at a position.
 */
class LinkHandler(
    val styles: StyleLookup,
    val options: Options? = null,
    val urlPattern: Pattern? = null,
    val linkStyle: LinkStyle? = null,
    val listener: Listener? = null,
) : WordListener {
    class Options(val disabled: Boolean)

    class LinkStyle(val color: Int, val underline: Boolean)

    fun interface StyleLookup {
        /** The style span of type covering position, or null. */
        fun styleAt(type: StyleType, position: Int): Any?
    }

    fun interface Listener {
        fun onLink(text: String, url: String, start: Int, end: Int)
    }

    companion object {
        @JvmField
        val DEFAULT_URL_PATTERN: Pattern = Patterns.WEB_URL

        /** Removes the link, its colour and its underline over [start, end]. */
        @JvmStatic
        fun removeLinkSpans(start: Int, end: Int, text: Spannable) {
            for (type in listOf(LinkSpan::class.java, ColorSpan::class.java, LinkUnderlineSpan::class.java)) {
                text.getSpans(start, end, type).forEach { text.removeSpan(it) }
            }
        }
    }
}
