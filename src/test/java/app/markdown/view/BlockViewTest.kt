/*
 * Tests layout, drawing and long-press menus of BlockView and CodeBlockView, plus StrokeDrawable's
 * stroke width. Drawing goes to TextCanvas, which records text and stroke widths without painting.
 * Menus are read from shownMenu after a simulated long press, and copied text is read back from
 * the system clipboard.
 */
package app.markdown.view

import android.content.ClipboardManager
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import com.facebook.react.uimanager.y_2
import com.swmansion.enriched.markdown.parser.MarkdownASTNode
import com.swmansion.enriched.markdown.parser.MarkdownASTNode.NodeType
import menu.MenuItemKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlockViewTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Border 3, padding 12.5, gap 8 and title size 20; the padding and width checks below follow
     * from these values.
     */
    private val style = MarkdownConfig.BlockquoteStyle(borderWidth = 3f, padding = 12.5f, gapWidth = 8f, titleFontSize = 20f)

    /**
     * The overrides skip drawing and only record text strings and each rounded rectangle's stroke
     * width.
     */
    private class TextCanvas : Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)) {
        val texts = ArrayList<String>()
        val strokes = ArrayList<Float>()

        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            texts.add(text)
        }

        override fun drawRoundRect(l: Float, t: Float, r: Float, b: Float, rx: Float, ry: Float, paint: Paint) {
            strokes.add(paint.strokeWidth)
        }
    }

    /** Holds a finger on the start of the block's text, laid out in an activity, past the long-press timeout. */
    private fun longPress(block: ViewGroup) {
        // Cleared so that a menu left by an earlier press cannot pass the checks.
        y_2.shownMenu = null
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(block)
        // Idling the main looper lets the activity lay out the block, so child positions are known
        // before the touch.
        shadowOf(Looper.getMainLooper()).idle()
        val text = block.getChildAt(0) as TextView
        // Two pixels inside the corner of the text's padded content, so the press lands on the
        // text itself.
        val (x, y) = text.left + text.totalPaddingLeft + 2f to text.top + text.totalPaddingTop + 2f
        val now = SystemClock.uptimeMillis()
        block.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        // Advancing the looper past the long-press timeout fires the pending long-press callback
        // before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 10L))
        block.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun admonitionReservesItsHeaderMeasuresItsSegmentsAndDrawsItsTitle() {
        val view = BlockView(context, MarkdownConfig(MarkdownConfig.StyleConfig(style)))
        view.bindNode(MarkdownASTNode(NodeType.Admonition, children = listOf(MarkdownASTNode(NodeType.Paragraph, "hello"))))
        assertEquals("note", view.admonitionType)
        // Right padding 13 matches the 12.5 padding rounded. Left adds the 3 border and the 8 gap
        // to reach 24, and top adds a 35-pixel header for the title.
        assertEquals(listOf(24, 13 + 35, 13), listOf(view.paddingLeft, view.paddingTop, view.paddingRight))

        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        assertEquals(300, view.measuredWidth)
        // The segment gets the width left inside the padding: 300 - 24 - 13 = 263.
        assertEquals(263, view.segments.single().measuredWidth)

        val canvas = TextCanvas()
        view.admonitionType = "warning"
        view.draw(canvas)
        // The title is drawn once, from the type with its first letter capitalised.
        assertEquals(listOf("Warning"), canvas.texts)
    }

    @Test
    fun longPressCopiesThePlainTextUnlessCopyingIsOff() {
        val off = BlockView(context, MarkdownConfig(MarkdownConfig.StyleConfig(style), copyOptions = MarkdownConfig.CopyOptions(false)))
        android.widget.FrameLayout(context).addView(off)
        y_2.shownMenu = null
        off.performLongClick()
        // With copying off, a long click shows no menu at all.
        assertEquals(null, y_2.shownMenu)

        val view = BlockView(context, MarkdownConfig(MarkdownConfig.StyleConfig(style)))
        view.bindNode(MarkdownASTNode(NodeType.Blockquote, children = listOf(MarkdownASTNode(NodeType.Paragraph, "quoted"))))
        longPress(view)
        val copy = y_2.shownMenu!!.items.single()
        assertEquals(MenuItemKind.COPY, copy.kind)
        // Copy puts the block's plain text on the clipboard, without the quote formatting.
        copy.action()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("quoted", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun codeBlockMenuCopiesTheCodeOrItsFencedMarkdownUnlessSuppressed() {
        val block = CodeBlockView(context, MarkdownConfig.CopyOptions(true)).apply {
            code = "print(1)"; language = "kotlin"; metadata = "meta"; codeBlockPressEnabled = true
        }
        longPress(block)
        val (copy, document) = y_2.shownMenu!!.items
        assertEquals(listOf("Copy", "Copy as Markdown"), listOf(copy.label, document.label))
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The menu took the press: lifting the finger did not also copy the pressed code.
        assertFalse(clipboard.hasPrimaryClip())
        copy.action()
        assertEquals("print(1)", clipboard.primaryClip!!.getItemAt(0).text)
        document.action()
        // The fenced form puts the language and metadata after the opening fence, separated by a
        // space, with the code on its own line.
        assertEquals("```kotlin meta\nprint(1)\n```", clipboard.primaryClip!!.getItemAt(0).text)

        // suppressMenu blocks the menu even though pressing is still enabled.
        block.suppressMenu = true
        y_2.shownMenu = null
        block.performLongClick()
        assertEquals(null, y_2.shownMenu)
    }

    @Test
    fun strokeDrawableScalesItsStrokeWithItsSize() {
        val drawable = StrokeDrawable(0xFF000000.toInt(), 40)
        drawable.setBounds(0, 0, 40, 40)
        val canvas = TextCanvas()
        drawable.draw(canvas)
        // At 40 by 40, both rounded rectangles are drawn with a stroke width of 2.
        assertEquals(listOf(2f, 2f), canvas.strokes)
    }
}
