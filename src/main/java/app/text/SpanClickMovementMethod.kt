/*
 * Turns touches on a TextView's text into actions: clicks on click spans, image clicks, code-block
 * copies and spoiler reveals, plus a delayed long-press on click spans. ACTION_DOWN records the
 * position and picks at most one pressed span, with click spans taking priority over images and
 * images over code blocks. A MOVE beyond touch slop, CANCEL or UP clears that choice, and UP acts
 * only when the finger is released over the same span. Companion helpers map touch coordinates to
 * buffer offsets or lines and find host views among the widget's ancestors. Press state lives in
 * instance fields, so each gesture overwrites the previous one's state.
 */
package app.text

import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.method.ArrowKeyMovementMethod
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView
import app.markdown.view.CodeBlockView
import app.core.CountdownAction
import app.dispatch.Filter
import app.spoiler.SpoilerHost
import app.text.span.ClickSpan
import app.text.span.CodeSpan
import app.text.span.ImageSpan
import app.text.span.SpanRevealRunnable
import app.text.span.SpanTarget
import app.util.copyCode
import kotlin.math.abs

/**
 * Movement method that tracks presses on click, image and code-block spans, reveals spoilers
 * on tap and schedules a long-press action for click spans.
 */
class SpanClickMovementMethod : ArrowKeyMovementMethod() {
    /**
     * Uses the main looper, so the long-press runnable runs on the UI thread after the timeout.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var pressActive = false
    /**
     * Position at DOWN, which MOVE compares against the touch slop.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Decided on DOWN and kept for the whole gesture: when false, every event that reaches the
     * final return skips ArrowKeyMovementMethod and returns false.
     */
    private var handleTouch = true
    /**
     * At most one of the three pressed spans is non-null, with priority click, then image, then
     * code; all three are cleared on a MOVE past slop, on UP, on CANCEL and by consumeLongPress.
     */
    private var pressedClickableSpan: ClickSpan? = null
    private var pressedImageSpan: ImageSpan? = null
    private var pressedCodeSpan: CodeSpan? = null
    /**
     * Reference to the pending long-press action, kept so it can be removed from handler before it
     * runs.
     */
    private var longPressRunnable: Runnable? = null

    /**
     * Does nothing when no action is pending.
     */
    private fun cancelLongPress() {
        longPressRunnable?.let { handler.removeCallbacks(it) }
        longPressRunnable = null
    }

    /** Called by the long-press action: the press is used up, so the following UP clicks nothing. */
    fun consumeLongPress() {
        // Drops only the reference, without removeCallbacks, so a later cancelLongPress has
        // nothing to remove.
        longPressRunnable = null
        pressActive = false
        pressedClickableSpan = null
        pressedImageSpan = null
        pressedCodeSpan = null
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // The offset is null when the touch misses the text, so no span is picked;
                // firstOrNull takes a single span when several cover the offset.
                pressedClickableSpan = getOffsetAt(widget, event)?.let { offset ->
                    buffer.getSpans(offset, offset, ClickSpan::class.java).firstOrNull()
                }
                // Image spans are considered only when no click span was hit and an ImageHost
                // ancestor has imagePressEnabled.
                pressedImageSpan = if (pressedClickableSpan == null) {
                    findImageHost(widget)
                        ?.takeIf { it.imagePressEnabled }
                        ?.let { getOffsetAt(widget, event) }
                        ?.let { offset ->
                            buffer.getSpans(offset, offset, ImageSpan::class.java)
                                .firstOrNull()
                        }
                } else {
                    null
                }
                // Code blocks are skipped while text is selected, so releasing a tap that began
                // during a selection copies nothing.
                pressedCodeSpan = if (pressedClickableSpan != null || pressedImageSpan != null || widget.hasSelection()) {
                    null
                } else {
                    // The host must be a CodeBlockView, as this cast and the one on UP require.
                    findCodeBlockHost(widget)
                        ?.takeIf { (it as CodeBlockView).codeBlockPressEnabled }
                        ?.let { getCodeSpanAt(widget, buffer, event) }
                }
                pressActive = pressedClickableSpan != null || pressedImageSpan != null || pressedCodeSpan != null
                // Touches outside the text stay out of ArrowKeyMovementMethod unless they hit a
                // code span, which is found by line alone and so can match beside the text.
                handleTouch = getOffsetAt(widget, event) != null || pressedCodeSpan != null

                // Schedule the long-press action for the pressed ClickSpan.
                val clickSpan = pressedClickableSpan
                if (clickSpan != null) {
                    // Any runnable left over from an earlier gesture is removed first, so only one
                    // long-press is ever pending.
                    cancelLongPress()
                    val runnable = Filter(clickSpan, widget, this, 1)
                    // Uses the system long-press timeout, so the action fires only if no UP,
                    // CANCEL or far MOVE arrives first.
                    val timeout = ViewConfiguration.getLongPressTimeout().toLong()
                    handler.postDelayed(runnable, timeout)
                    longPressRunnable = runnable
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Cancel long-press + press if user moved too far
                val slop = ViewConfiguration.get(widget.context).scaledTouchSlop
                val dx = abs(event.x - downX)
                val dy = abs(event.y - downY)
                if (dx > slop || dy > slop) {
                    cancelLongPress()
                    pressActive = false
                    pressedClickableSpan = null
                    pressedImageSpan = null
                    pressedCodeSpan = null
                }
            }
            MotionEvent.ACTION_UP -> {
                // The pressed spans are copied to locals and cleared first, so no exit path below
                // leaves a press behind.
                cancelLongPress()
                val activeClickSpan = pressedClickableSpan
                val activeImageSpan = pressedImageSpan
                val activeCodeSpan = pressedCodeSpan
                pressActive = false
                pressedClickableSpan = null
                pressedImageSpan = null
                pressedCodeSpan = null

                // A tap on a hidden spoiler reveals it together with every spoiler whose range
                // overlaps it, directly or through other overlapping spoilers.
                val spoilerHost = widget as? SpoilerHost
                val spoilerOverlay = spoilerHost?.spoilerOverlayDrawer
                if (spoilerHost != null && spoilerOverlay != null) {
                    val tappedOffset = getOffsetAt(widget, event)
                    // Only a spoiler that is neither revealed nor mid-reveal counts, so a tap on
                    // revealed text falls through to the click handling below.
                    val directHit = tappedOffset?.let { offset ->
                        buffer.getSpans(offset, offset, SpanTarget::class.java)
                            .firstOrNull { !it.revealed && !it.revealing }
                    }
                    if (directHit != null) {
                        val allSpanTargets = buffer.getSpans(0, buffer.length, SpanTarget::class.java)
                        // With a single spoiler in the buffer, the group is just the tapped one.
                        val overlapping = if (allSpanTargets.size <= 1) {
                            listOf(directHit)
                        } else {
                            val visited = mutableSetOf(directHit)
                            // Combined range of the group, widened as spans join it.
                            var groupStart = buffer.getSpanStart(directHit)
                            var groupEnd = buffer.getSpanEnd(directHit)
                            var syncAdded = true
                            // Passes repeat until one adds nothing, because widening the range can
                            // bring in spans skipped earlier. Example: the hit spans 10..20, A
                            // spans 25..30 and B spans 18..26. If A is checked first it is missed,
                            // then B joins and widens the group to 10..26, and the next pass adds
                            // A.
                            while (syncAdded) {
                                syncAdded = false
                                val iter = allSpanTargets.iterator()
                                while (iter.hasNext()) {
                                    val a = iter.next()
                                    if (a in visited) continue
                                    val aStart = buffer.getSpanStart(a)
                                    val aEnd = buffer.getSpanEnd(a)
                                    // The inclusive comparisons let spans that only touch, such as
                                    // 5..10 and 10..15, join the group.
                                    if (aEnd >= groupStart && aStart <= groupEnd) {
                                        visited.add(a)
                                        if (aStart < groupStart) groupStart = aStart
                                        if (aEnd > groupEnd) groupEnd = aEnd
                                        syncAdded = true
                                    }
                                }
                            }
                            // Sort by buffer start so the group is revealed in reading order.
                            visited.sortedBy { buffer.getSpanStart(it) }
                        }
                        // A single-element array is passed to every CountdownAction so all of them
                        // share one counter, starting at the group size.
                        val remaining = intArrayOf(overlapping.size)
                        for (target in overlapping) {
                            val onOne = CountdownAction(1, remaining, widget)
                            // Without an available handle, reveal the span at once.
                            val handle = spoilerOverlay.acquireHandle()
                            // Without a handle the span is marked revealed at once, and onOne is
                            // still called so this span is counted like an animated one.
                            if (handle == null) {
                                target.revealed = true
                                target.revealing = false
                                onOne()
                                continue
                            }
                            // While revealing is set, later taps cannot choose this span as
                            // directHit.
                            target.revealing = true
                            spoilerOverlay.revealer.reveal(
                                target, handle,
                                SpanRevealRunnable(target, spoilerOverlay, onOne, 15)
                            )
                        }
                        widget.invalidate()
                        // Returning here skips the click, image and code handling and the
                        // superclass, so a spoiler tap does nothing else.
                        return true
                    }
                }

                // Tap on the pressed ClickSpan
                if (activeClickSpan != null) {
                    // UP must land on the same span object seen on DOWN; a finger that slid to
                    // another link within the slop clicks nothing.
                    val longOffset = getOffsetAt(widget, event)
                    val clickedSpan = longOffset?.let { offset ->
                        buffer.getSpans(offset, offset, ClickSpan::class.java).firstOrNull()
                    }
                    if (clickedSpan === activeClickSpan) {
                        activeClickSpan.onClick(widget)
                        return true
                    }
                }

                if (activeImageSpan != null) {
                    val imgOffset = getOffsetAt(widget, event)
                    val clickedSpan = imgOffset?.let { offset ->
                        buffer.getSpans(offset, offset, ImageSpan::class.java).firstOrNull()
                    }
                    if (clickedSpan === activeImageSpan) {
                        // Without a host, the tap is still consumed.
                        val imageHost = findImageHost(widget) ?: return true
                        imageHost.onImageClick(activeImageSpan.url, activeImageSpan.alt)
                        return true
                    }
                }

                // The span under the finger is looked up by line again, as on DOWN, and must be
                // the same object.
                if (activeCodeSpan != null && getCodeSpanAt(widget, buffer, event) === activeCodeSpan) {
                    val codeHost = findCodeBlockHost(widget) ?: return true
                    copyCode(codeHost as CodeBlockView, activeCodeSpan.code, activeCodeSpan.language)
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                cancelLongPress()
                pressActive = false
                pressedClickableSpan = null
                pressedImageSpan = null
                pressedCodeSpan = null
            }
        }

        // Matched taps and spoiler reveals return earlier; every other event reaches
        // ArrowKeyMovementMethod only when handleTouch is true.
        return if (handleTouch) super.onTouchEvent(widget, buffer, event) else false
    }

    companion object {
        /** Compute buffer offset from a touch event, mirroring MovementMethod logic. */
        private fun getOffsetAt(widget: TextView, event: MotionEvent): Int? {
            var x = event.x
            var y = event.y

            // Converts view coordinates to layout coordinates by removing padding and adding
            // scroll: a y of 120 with top padding 20 and scrollY 300 becomes 400.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout ?: return null
            // Touches above or below the laid-out text give null.
            if (y < 0 || y > layout.height) return null
            val line = layout.getLineForVertical(y.toInt())
            // Touches left or right of the line's drawn extent give null, so a tap past the end of
            // a short line hits nothing.
            if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return null
            return layout.getOffsetForHorizontal(line, x)
        }

        /**
         * Checks only the vertical position and returns the first CodeSpan anywhere on the touched
         * line; x is ignored.
         */
        private fun getCodeSpanAt(widget: TextView, buffer: Spannable, event: MotionEvent): CodeSpan? {
            val layout = widget.layout ?: return null
            val y = event.y - widget.totalPaddingTop + widget.scrollY
            if (y < 0 || y > layout.height) return null
            val line = layout.getLineForVertical(y.toInt())
            return buffer.getSpans(layout.getLineStart(line), layout.getLineEnd(line), CodeSpan::class.java).firstOrNull()
        }

        /** Walk up parents to find the ImageHost (may be the TextView itself). */
        private fun findImageHost(widget: TextView): ImageHost? {
            if (widget is ImageHost) return widget
            // The nearest ancestor host wins, and the walk ends when parent becomes null at the
            // root.
            var parent = widget.parent
            while (parent != null) {
                if (parent is ImageHost) return parent
                parent = parent.parent
            }
            return null
        }

        /**
         * Same walk as findImageHost: the widget first, then each ancestor until the first
         * CodeBlockHost.
         */
        private fun findCodeBlockHost(widget: TextView): CodeBlockHost? {
            if (widget is CodeBlockHost) return widget
            var parent = widget.parent
            while (parent != null) {
                if (parent is CodeBlockHost) return parent
                parent = parent.parent
            }
            return null
        }
    }

}
