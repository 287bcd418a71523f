/*
 * Drives SpanClickMovementMethod and the markdown views with synthetic touches on laid-out text
 * views. touch aims at the middle of one character, just inside the top of its line, so the hit
 * resolves to that offset; measured gives a view width 1000 and free height, and this has to
 * happen before touch reads the layout. The main looper is advanced by hand to pass the long-press
 * timeout or let reveal animations finish, and drawnBackgrounds records the background each run of
 * text is drawn on, so spoiler hiding can be checked by color.
 */
package app.text

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.os.SystemClock
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import app.markdown.view.BlockView
import app.markdown.view.CodeBlockView
import app.markdown.view.MarkdownConfig
import app.spoiler.SpoilerHost
import app.spoiler.SpoilerOverlayDrawer
import app.text.span.ClickSpan
import app.text.span.SpanTarget
import com.swmansion.enriched.markdown.parser.MarkdownASTNode
import com.swmansion.enriched.markdown.parser.MarkdownASTNode.NodeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SpanClickMovementMethodTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * A TextView that is also a spoiler host, using the overlay drawer it is given.
     */
    private class SpoilerText(context: Context, override val spoilerOverlayDrawer: SpoilerOverlayDrawer?) : TextView(context), SpoilerHost

    private fun <T : View> measured(view: T): T = view.apply {
        // An exact width of 1000 and an unspecified height let the text wrap at that width and
        // take as many lines as it needs.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Layout has to follow measure so the view has bounds and a text layout for touch to read.
        layout(0, 0, measuredWidth, measuredHeight)
    }

    private fun laidOut(view: TextView, text: CharSequence): TextView = measured(view.apply {
        // The movement method and the spannable buffer type are set first, so the view holds its
        // text as a Spannable.
        movementMethod = SpanClickMovementMethod()
        setText(text, TextView.BufferType.SPANNABLE)
    })

    private fun touch(view: TextView, action: Int, offset: Int) {
        val layout = view.layout
        // Halfway between this character's edge and the next one, so the hit lands inside the
        // character rather than on a boundary.
        val x = (layout.getPrimaryHorizontal(offset) + layout.getPrimaryHorizontal(offset + 1)) / 2f
        // One pixel below the line top keeps y inside that line.
        val y = layout.getLineTop(layout.getLineForOffset(offset)) + 1f
        val now = SystemClock.uptimeMillis()
        // Each event uses the current uptime as both down time and event time, with meta state 0.
        view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    /** The background that each run of the view's text is drawn on. */
    private fun drawnBackgrounds(view: TextView): Map<String, Int> = HashMap<String, Int>().also { runs ->
        view.draw(object : Canvas(Bitmap.createBitmap(1000, 200, Bitmap.Config.ARGB_8888)) {
            // Keys each run's paint background by the run's text; a later run with the same text
            // overwrites the earlier one.
            override fun drawTextRun(text: CharSequence, start: Int, end: Int, contextStart: Int, contextEnd: Int, x: Float, y: Float, isRtl: Boolean, paint: Paint) {
                runs[text.substring(start, end)] = (paint as TextPaint).bgColor
            }
        })
    }

    @Test
    fun tapClicksAndLongPressRunsInsteadOfTheClick() {
        val events = ArrayList<String>()
        val text = SpannableString("open the link")
        // The span covers offsets 9 to 13, the word link, so offset 10 lies inside it.
        text.setSpan(ClickSpan({ events.add("click") }, { events.add("long") }), 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The link ends the text: the tap lands on its last character.
        val view = laidOut(TextView(context), text)

        touch(view, MotionEvent.ACTION_DOWN, 10)
        touch(view, MotionEvent.ACTION_UP, 10)
        // A quick down and up runs only the click handler.
        assertEquals(listOf("click"), events)

        touch(view, MotionEvent.ACTION_DOWN, 10)
        // Holding past the long-press timeout runs the long handler, and the following up adds no
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout().toLong() + 10))
        touch(view, MotionEvent.ACTION_UP, 10)
        assertEquals(listOf("click", "long"), events)
    }

    @Test
    fun tapOnAHiddenSpoilerRevealsItsWholeOverlappingGroup() {
        // Spans sit at the end of the text: the tap lands on its last character.
        val text = SpannableString("a".repeat(32))
        val a = SpanTarget(0, 0)
        val b = SpanTarget(0, 0)
        val hit = SpanTarget(0, 0)
        val apart = SpanTarget(0, 0)
        // apart (0..3) overlaps nothing, while a (10..15), b (14..22) and hit (20..32) chain
        // through their overlaps into one group.
        text.setSpan(apart, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(a, 10, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(b, 14, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(hit, 20, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val view = laidOut(SpoilerText(context, SpoilerOverlayDrawer(maxAnimations = 1)), text)

        // Offset 30 lies only inside hit, yet the whole chained group reacts.
        touch(view, MotionEvent.ACTION_DOWN, 30)
        touch(view, MotionEvent.ACTION_UP, 30)
        // One animation slot: the first of the group (in reading order) animates, the others show at once.
        assertEquals(listOf(false, true, true, false), listOf(a, b, hit, apart).map { it.revealed })
        // a holds the only animation slot, so it is still revealing and not yet marked revealed.
        assertTrue(a.revealing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // After 400 ms the animation is over and a is marked revealed.
        assertEquals(listOf(true, false), listOf(a.revealed, a.revealing))
    }

    @Test
    fun markdownViewsClickLinksRevealSpoilersOpenImagesAndCopyPressedCode() {
        val pressed = ArrayList<String>()
        val style = MarkdownConfig.BlockquoteStyle(borderWidth = 3f, padding = 12f, gapWidth = 8f, titleFontSize = 20f)
        // The press listener records each url passed to it, so the taps can be checked by order.
        val quote = BlockView(context, MarkdownConfig(MarkdownConfig.StyleConfig(style), pressListener = { pressed.add(it) }))
        fun text(t: String) = MarkdownASTNode(NodeType.Text, t)
        fun paragraph(vararg nodes: MarkdownASTNode) = MarkdownASTNode(NodeType.Paragraph, children = nodes.toList())
        val link = MarkdownASTNode(NodeType.Link, children = listOf(text("there")), attributes = mapOf("url" to "https://e.org"))
        val spoiler = MarkdownASTNode(NodeType.Spoiler, children = listOf(text("secret")))
        val image = MarkdownASTNode(NodeType.Image, attributes = mapOf("url" to "https://e.org/i.png"))
        // One blockquote holding three paragraphs: text with a link, text with a spoiler, and text
        // with an image.
        quote.bindNode(MarkdownASTNode(NodeType.Blockquote, children = listOf(paragraph(text("go "), link), paragraph(text("a "), spoiler), paragraph(text("see "), image))))
        // One text view per paragraph; each tap lands on the last character of its view.
        val (linkView, spoilerView, imageView) = quote.segments.map { measured(it as MarkdownTextView) }
        // Before any tap the spoiler text is drawn on an opaque black background.
        assertEquals(0xFF000000.toInt(), drawnBackgrounds(spoilerView)["secret"])
        for (view in listOf(linkView, spoilerView, imageView)) {
            touch(view, MotionEvent.ACTION_DOWN, view.text.length - 1)
            touch(view, MotionEvent.ACTION_UP, view.text.length - 1)
        }
        // Lets the spoiler reveal finish before drawing again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // Once revealed, the spoiler text is drawn with background 0, so nothing is painted behind
        // it.
        assertEquals(0, drawnBackgrounds(spoilerView)["secret"])
        // The link and image taps report their urls in tap order; the spoiler tap reports nothing.
        assertEquals(listOf("https://e.org", "https://e.org/i.png"), pressed)

        // Copying is on and code-block presses are enabled, so a long press on the code should
        // copy it.
        val block = CodeBlockView(context, MarkdownConfig.CopyOptions(true)).apply { code = "val x = 1"; codeBlockPressEnabled = true }
        val code = measured(block.getChildAt(0) as MarkdownTextView)
        // The press starts at offset 2 and ends at offset 6 after the timeout, yet the whole code
        // lands on the clipboard, not only the touched range.
        touch(code, MotionEvent.ACTION_DOWN, 2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout().toLong() + 10))
        touch(code, MotionEvent.ACTION_UP, 6)
        assertEquals("val x = 1", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun spannableFactoryWrapsBuildersAndCopiesPlainText() {
        assertTrue(SpannableFactory.newSpannable(SpannableStringBuilder("a")) is SpannableBufferWrapper)
        // A SpannableStringBuilder is wrapped, while a plain string becomes a new SpannableString.
        assertTrue(SpannableFactory.newSpannable("abc") is SpannableString)
    }
}
