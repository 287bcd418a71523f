package app.text

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import app.markdown.view.CodeBlockView
import app.markdown.view.MarkdownConfig
import app.spoiler.SpoilerHost
import app.spoiler.SpoilerOverlayDrawer
import app.text.span.ClickSpan
import app.text.span.CodeSpan
import app.text.span.SpanTarget
import com.facebook.react.uimanager.y_2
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

    private class SpoilerText(context: Context, override val spoilerOverlayDrawer: SpoilerOverlayDrawer?) : TextView(context), SpoilerHost

    private fun laidOut(view: TextView, text: CharSequence): TextView = view.apply {
        movementMethod = SpanClickMovementMethod()
        setText(text, TextView.BufferType.SPANNABLE)
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    private fun touch(view: TextView, action: Int, offset: Int) {
        val layout = view.layout
        val x = (layout.getPrimaryHorizontal(offset) + layout.getPrimaryHorizontal(offset + 1)) / 2f
        val y = layout.getLineTop(layout.getLineForOffset(offset)) + 1f
        val now = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun tapClicksAndLongPressRunsInsteadOfTheClick() {
        val events = ArrayList<String>()
        val text = SpannableString("open the link")
        text.setSpan(ClickSpan({ events.add("click") }, { events.add("long") }), 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The link ends the text: the tap lands on its last character.
        val view = laidOut(TextView(context), text)

        touch(view, MotionEvent.ACTION_DOWN, 10)
        touch(view, MotionEvent.ACTION_UP, 10)
        assertEquals(listOf("click"), events)

        touch(view, MotionEvent.ACTION_DOWN, 10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout().toLong() + 10))
        touch(view, MotionEvent.ACTION_UP, 10)
        assertEquals(listOf("click", "long"), events)
    }

    @Test
    fun tapOnAHiddenSpoilerRevealsItsWholeOverlappingGroup() {
        // Spans sit at the end of the text: the tap lands on its last character.
        val text = SpannableString("a".repeat(32))
        val a = SpanTarget()
        val b = SpanTarget()
        val hit = SpanTarget()
        val apart = SpanTarget()
        text.setSpan(apart, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(a, 10, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(b, 14, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(hit, 20, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val view = laidOut(SpoilerText(context, SpoilerOverlayDrawer(maxAnimations = 1)), text)

        touch(view, MotionEvent.ACTION_DOWN, 30)
        touch(view, MotionEvent.ACTION_UP, 30)
        // One animation slot: the first of the group (in reading order) animates, the others show at once.
        assertEquals(listOf(false, true, true, false), listOf(a, b, hit, apart).map { it.revealed })
        assertTrue(a.revealing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(listOf(true, false), listOf(a.revealed, a.revealing))
    }

    @Test
    fun tapOnACodeBlockLineCopiesItsCodeAndTheLongPressMenuCopiesOrRefreshes() {
        val block = CodeBlockView(context, MarkdownConfig.CopyOptions(true)).apply { codeBlockPressEnabled = true }
        val text = SpannableStringBuilder("val x = 1")
        text.setSpan(CodeSpan("val x = 1", "kotlin"), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val view = TextView(context)
        block.addView(view)
        laidOut(view, text)
        touch(view, MotionEvent.ACTION_DOWN, 2)
        touch(view, MotionEvent.ACTION_UP, 6)
        assertEquals("val x = 1", clipboard.primaryClip!!.getItemAt(0).text)

        block.code = "print(1)"
        block.performLongClick()
        val (copy, document) = y_2.shownMenu!!.items
        assertEquals(listOf("Copy", "Copy as Markdown"), listOf(copy.label, document.label))
        copy.action()
        assertEquals("print(1)", clipboard.primaryClip!!.getItemAt(0).text)
        block.suppressMenu = true
        y_2.shownMenu = null
        FrameLayoutHolder(context).addView(block)
        block.performLongClick()
        assertEquals(null, y_2.shownMenu)
    }

    @Test
    fun spannableFactoryWrapsBuildersAndCopiesPlainText() {
        assertTrue(SpannableFactory.newSpannable(SpannableStringBuilder("a")) is SpannableBufferWrapper)
        assertTrue(SpannableFactory.newSpannable("abc") is SpannableString)
    }

    private class FrameLayoutHolder(context: Context) : android.widget.FrameLayout(context)
}
