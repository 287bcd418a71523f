/*
 * Drives a linkify processor by sending text-change events over a spannable. When the edited word
 * is a URL, the word gets a link span, a colour span and an underline span, and the listener is
 * notified once. A word that stops being a URL, or that is already styled as a link, loses its
 * link. Repeating an edit over an unchanged link neither adds spans nor notifies again.
 */
package text.linkify

import android.text.SpannableStringBuilder
import links.ColorSpan
import links.LinkHandler
import links.LinkSpan
import links.LinkUnderlineSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scopes.Scope
import style.StyleType

@RunWith(RobolectricTestRunner::class)
class LinkifyProcessorTest {
    /**
     * Each entry is the text, URL, start and end that the listener received.
     */
    private val links = ArrayList<List<Any>>()
    private var linkStyled = false
    /**
     * The style lookup reports a LINK style only while linkStyled is set; every other lookup
     * returns null.
     */
    private val handler = LinkHandler(
        styles = { type, _ -> if (linkStyled && type == StyleType.LINK) Any() else null },
        linkStyle = LinkHandler.LinkStyle(0xFF0000FF.toInt(), true),
        listener = { text, url, start, end -> links.add(listOf(text, url, start, end)) },
    )

    private fun processor() = LinkifyProcessor().also { it.register(Scope(), handler, null) }

    @Test
    fun linksTheEditedWordOnceAndKeepsAnIdenticalLink() {
        val text = SpannableStringBuilder("see foo.com")
        val processor = processor()
        // An edit at offset 6 of length 1 falls inside "foo.com", so the whole word from 4 to 11
        // is examined.
        processor.onTextChanged(6, 1, text, text.toString())

        val link = text.getSpans(0, text.length, LinkSpan::class.java).single()
        // A bare domain is given an https scheme.
        assertEquals("https://foo.com", link.url)
        assertEquals(listOf(4, 11), listOf(text.getSpanStart(link), text.getSpanEnd(link)))
        assertEquals(0xFF0000FF.toInt(), text.getSpans(4, 11, ColorSpan::class.java).single().foregroundColor)
        assertEquals(1, text.getSpans(4, 11, LinkUnderlineSpan::class.java).size)
        assertEquals(listOf(listOf("foo.com", "https://foo.com", 4, 11)), links)

        // The same edit over a link that already exists leaves the span as it is and does not call
        // the listener again.
        processor.onTextChanged(6, 1, text, text.toString())
        assertEquals(1, links.size)
        assertEquals(1, text.getSpans(0, text.length, LinkSpan::class.java).size)
    }

    @Test
    fun wordsStyledAsLinkOrNoLongerUrlsLoseTheirLink() {
        val text = SpannableStringBuilder("see foo.com")
        val processor = processor()
        processor.onTextChanged(6, 1, text, text.toString())
        text.replace(4, 11, "foo")
        // "foo" is no longer a URL, so its link is removed.
        processor.onTextChanged(4, 3, text, text.toString())
        assertEquals(0, text.getSpans(0, text.length, LinkSpan::class.java).size)

        text.replace(4, 7, "bar.org")
        linkStyled = true
        // "bar.org" is a URL, but the word is already styled as a link, so no link span is added
        // and the listener is not called.
        processor.onTextChanged(4, 7, text, text.toString())
        assertEquals(0, text.getSpans(0, text.length, LinkSpan::class.java).size)
        assertEquals(1, links.size)
    }
}
