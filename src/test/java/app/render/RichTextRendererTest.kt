/*
 * Exercises RichTextRenderer: it refuses to render before a style is set, joins paragraphs with
 * newlines, needs a block style for inline nodes, adds bold, italic and image spans, and turns a
 * wavelength into a segment count. same is passed for both function arguments so the output
 * depends only on the nodes. Each rendering test sets a style first through setStyle or configure,
 * because renderNodes checks for one before anything else.
 */
package app.render

import android.graphics.Typeface
import android.text.style.BackgroundColorSpan
import android.text.style.StyleSpan
import app.text.span.ImageSpan
import org.robolectric.RuntimeEnvironment
import app.markdown.render.TextStyle
import com.swmansion.enriched.markdown.parser.MarkdownASTNode
import com.swmansion.enriched.markdown.parser.MarkdownASTNode.NodeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RichTextRendererTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Identity function for both callback arguments, so no value is changed on the way through.
     */
    private val same: (Any?) -> Any? = { it }

    /**
     * A paragraph holding one text node, the smallest block that renders.
     */
    private fun paragraph(text: String) = MarkdownASTNode(NodeType.Paragraph, children = listOf(MarkdownASTNode(NodeType.Text, text)))

    @Test
    fun rendersOnlyOnceConfiguredAndTrimsTheTrailingNewlineAndMargin() {
        val renderer = RichTextRenderer(1)
        // Rendering without a style throws even for an empty node list.
        val error = assertThrows(IllegalArgumentException::class.java) { renderer.renderNodes(emptyList<Any>(), same, same, null) }
        assertEquals("Renderer must be configured with a style before rendering.", error.message)

        RichTextRenderer.setStyle(renderer, re.u_2(TextStyle(), 8f), context)
        val text = RichTextRenderer.renderList(renderer, listOf(paragraph("a"), paragraph("b")), same, same)
        // The paragraphs are joined by one newline and the last paragraph's newline is trimmed,
        // leaving three characters.
        assertEquals("a\nb", text.toString())
        val margins = text.getSpans(0, text.length, pe.s_2::class.java)
        // One margin span is left, ending at 2 just after the joining newline; the trailing one
        // went with its newline.
        assertEquals(listOf(2), margins.map { text.getSpanEnd(it) })
        // The 8 given with the style is kept as the last wavelength.
        assertEquals(8f, renderer.lastWavelength)
    }

    @Test
    fun inlineTextNeedsABlockWhichTheQuoteRootGives() {
        val renderer = RichTextRenderer(1)
        renderer.configure(re.u_2(), context, null)
        val text = listOf(MarkdownASTNode(NodeType.Text, "x"))
        // A lone text node has no enclosing block and the block style is null, so rendering fails.
        val error = assertThrows(IllegalStateException::class.java) { renderer.renderNodes(text, same, same, null) }
        assertEquals("BlockStyle is null. Inline renderers must be used within a block context.", error.message)

        // Passing a quote style in place of null gives the inline text a block, and its background
        // becomes a BackgroundColorSpan over the character.
        val quoted = renderer.renderNodes(text, same, same, Wk.o(TextStyle(backgroundColor = 0xFFEEEEEE.toInt())))
        assertEquals("x", quoted.toString())
        assertEquals(0xFFEEEEEE.toInt(), quoted.getSpans(0, 1, BackgroundColorSpan::class.java).single().backgroundColor)
    }

    @Test
    fun inlineStylesGetTheirSpansAndImagesAreReported() {
        val renderer = RichTextRenderer(1)
        renderer.configure(re.u_2(), context, null)
        fun text(t: String) = MarkdownASTNode(NodeType.Text, t)
        val image = MarkdownASTNode(NodeType.Image, children = listOf(text("x")), attributes = mapOf("url" to "https://e.org/i.png"))
        val inline = listOf(text("a "), MarkdownASTNode(NodeType.Strong, children = listOf(text("b"))), text(" "), MarkdownASTNode(NodeType.Emphasis, children = listOf(text("c"))), text(" "), image)
        val out = renderer.renderNodes(listOf(MarkdownASTNode(NodeType.Paragraph, children = inline)), same, same, null)
        // The image becomes one object replacement character, placed after the six characters of
        // "a b c ".
        assertEquals("a b c \uFFFC", out.toString())
        // Collects the text covered by each StyleSpan of the given style.
        fun styled(style: Int) = out.getSpans(0, out.length, StyleSpan::class.java).filter { it.style == style }.map { out.substring(out.getSpanStart(it), out.getSpanEnd(it)) }
        assertEquals(listOf("b"), styled(Typeface.BOLD))
        assertEquals(listOf("c"), styled(Typeface.ITALIC))
        val span = out.getSpans(0, out.length, ImageSpan::class.java).single()
        // The renderer's buffer holds exactly the image span it produced.
        assertEquals(listOf(span), renderer.buffer)
        // The span keeps the url and takes its alt text from the image's child node.
        assertEquals(listOf("https://e.org/i.png", "x", "a b c ".length), listOf(span.url, span.alt, out.getSpanStart(span)))
    }

    @Test
    fun wavelengthGivesTheSegmentCountWithAMinimumOfFive() {
        // Width 100 and height 40 packed into one Long, width in the high 32 bits.
        val size = (100f.toRawBits().toLong() shl 32) or (40f.toRawBits().toLong() and 0xffffffffL)
        val renderer = RichTextRenderer(0)
        renderer.updateWavelength(size, 20f, 4f, false)
        // A wavelength of 20 gives 15 segments.
        assertEquals(15, (renderer.buffer as r0.i0_2).g())
        renderer.updateWavelength(size, 100f, 4f, true)
        // A wavelength of 100 gives the minimum count of five.
        assertEquals(5, (renderer.buffer as r0.i0_2).g())
        // New shapes built while animation is off get their own animated form once it is back on.
        renderer.updateWavelength(size, 40f, 4f, false)
        renderer.updateWavelength(size, 40f, 4f, true)
        // The animated shape starts from slotA, the shape built while animation was off.
        assertSame(renderer.slotA, (renderer.slotC as R2.k_2).start)
        // A zero wavelength is rejected.
        assertThrows(IllegalArgumentException::class.java) { renderer.updateWavelength(size, 0f, 4f, false) }
    }
}
