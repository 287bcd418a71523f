/*
 * A single pre-draw listener whose behaviour is chosen by the integer kind, with target cast to
 * the type that kind expects. Every branch lets the frame draw by returning true, except kind 2
 * while StartupFlags.holdDrawing is set, which cancels the draw. The secondary constructor wraps a
 * SizeDeterminer weakly and uses kind 5, which falls to the else branch.
 */
package app.ui.predraw

import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min
import request.SizeListener
import selection.SelectionReceiver
import sizing.SizeDeterminer
import startup.StartupFlags
import stateview.StateView
import stateview.WeakHolder
import textinput.CursorState
import textinput.CursorUtils

/**
 * target must match kind: 4 WeakHolder, 3 CoordinatorLayout, 2 View, 1 CursorState, 0
 * DeferredTask, otherwise a WeakReference to a SizeDeterminer. Any mismatch throws
 * ClassCastException.
 */
class ViewPreDrawListener(@JvmField val target: Any, @JvmField val kind: Int) : ViewTreeObserver.OnPreDrawListener {

    /**
     * The weak reference lets the determiner be collected while this listener is still registered.
     */
    constructor(d: SizeDeterminer) : this(WeakReference(d), 5)

    override fun onPreDraw(): Boolean { return when (kind) {
        4    -> {
            val callback = target as WeakHolder
            callback.pending = null
            val view = callback.ref.get() as StateView?
            if (view != null) view.viewTreeObserver?.let { if (it.isAlive) it.removeOnPreDrawListener(this) }
            val onPreDraw = callback.callback
            if (onPreDraw != null) {
                // Clearing before invoking makes the callback run at most once. If the view is
                // gone or has no stateWrapper, it is dropped without running.
                callback.callback = null
                (callback.ref.get() as StateView?)?.stateWrapper?.let { onPreDraw.invoke(it) }
            }
            true
        }
        3    -> {
            (target as CoordinatorLayout).onChildViewsChanged(0)
            true
        }
        // While holdDrawing is set the frame is cancelled and the listener stays registered, so it
        // is checked again on the next pre-draw. Once the flag clears, it removes itself.
        2    -> if (StartupFlags.holdDrawing) false else {
            (target as View).viewTreeObserver.removeOnPreDrawListener(this)
            true
        }
        1    -> {
            val t = target as CursorState
            val et = t.editText as EditText
            val start = et.selectionStart
            val end = et.selectionEnd
            val h2 = et.height

            val layout = et.layout ?: return true
            // Nothing is reported unless the selection or height changed since the last report.
            if (t.lastStart == start && t.lastEnd == end && t.lastHeight == h2) return true

            t.lastStart = start
            t.lastEnd = end
            t.lastHeight = h2
            // Normalises order: start 10 and end 4 give idxLo 4 and idxHi 10, while the raw start
            // and end are still reported.
            val idxLo = min(start, end)
            val idxHi = max(start, end)

            val loLine = layout.getLineForOffset(idxLo)
            val loTop = layout.getLineTop(loLine)
            val textH = layout.height
            // textCursorDrawable exists only from API 29. Below that the end point gets no caret
            // width.
            val caretWidth = if (Build.VERSION.SDK_INT >= 29) et.textCursorDrawable?.intrinsicWidth ?: 0 else 0
            val gravity = et.gravity and Gravity.VERTICAL_GRAVITY_MASK
            val padTop = et.paddingTop
            val padBot = et.paddingBottom
            val descent = et.lineHeight / 2
            // Vertical offset of the text inside the view, depending on gravity when the text fits
            val firstBaseline = if (textH <= h2 - (padTop + padBot)) {
                val firstValue = padTop + descent
                when (gravity) {
                    Gravity.CENTER_VERTICAL -> firstValue + ((h2 - (padTop + padBot)) - textH) / 2
                    Gravity.BOTTOM               -> firstValue + (h2 - (padTop + padBot)) - textH
                    else                      -> firstValue
                }
            } else {
                padTop + descent
            }

            val startX = layout.getPrimaryHorizontal(idxLo)
            val hiLine = layout.getLineForOffset(idxHi)
            val endX = layout.getPrimaryHorizontal(idxHi)
            // The start is reported at its line's top and the end at its line's bottom: the selection's box.
            val startY = (loTop + firstBaseline - et.scrollY).toFloat()
            val endY = (layout.getLineBottom(hiLine) + firstBaseline - et.scrollY).toFloat()
            (t.listener as SelectionReceiver).onSelectionChange(
                start,
                end,
                CursorUtils.scaleCoordinate(startX),
                CursorUtils.scaleCoordinate(startY),
                CursorUtils.scaleCoordinate(endX + caretWidth),
                CursorUtils.scaleCoordinate(endY)
            )
            true
        }
        0    -> {
            (target as DeferredTask).update()
            true
        }
        else -> {
            val d = (target as WeakReference<*>).get() as SizeDeterminer?
            if (d != null) {
                val listeners = d.listeners
                if (!listeners.isEmpty()) {
                    var w = d.targetWidth()
                    var h = d.targetHeight()
                    // Each dimension must be positive or exactly Int.MIN_VALUE. Otherwise the
                    // listeners stay pending until a later pre-draw.
                    if ((w > 0 || w == Int.MIN_VALUE) && (h > 0 || h == Int.MIN_VALUE)) {
                        // Iterating a copy keeps the loop intact if a listener changes the list.
                        // Callbacks are cleared only after all have run.
                        for (cb in ArrayList(listeners)) (cb as SizeListener).onSizeReady(w, h)
                        d.clearCallbacks()
                    }
                }
            }
            true
        }
    }
    }
}
