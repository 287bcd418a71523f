/*
 * Fires pre-draw callbacks by hand through ViewTreeObserver.dispatchOnPreDraw and checks what each
 * listener does. A selection watcher reports only changed selections, and a size determiner
 * reports once a size is known. The other integer kinds of ViewPreDrawListener are covered as
 * well. Views are measured and laid out explicitly before the callbacks read positions from them.
 */
package app.ui.predraw

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.core.ActionInvoker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import request.SizeListener
import selection.SelectionReceiver
import sizing.SizeDeterminer
import stateview.StateView
import stateview.WeakHolder
import textinput.CursorState
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewPreDrawListenerTest {
    /**
     * Each test instance gets its own set-up activity to host the views.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun selectionRectangleIsReportedWhenSelectionOrHeightChange() {
        val editText = EditText(activity).apply { setText("hello world") }
        activity.setContentView(editText, ViewGroup.LayoutParams(400, 100))
        val reports = mutableListOf<List<Int>>()
        val watcher = CursorState(editText, object : SelectionReceiver {
            override fun onSelectionChange(start: Int, end: Int, startX: Float, startY: Float, endX: Float, endY: Float) {
                reports.add(listOf(start, end))
                assertTrue(endX >= startX && endY >= startY)
            }
        })
        watcher.subscribe()
        editText.setSelection(2, 5)
        // Layout is forced so the selection has line positions when the pre-draw callback reads
        // them.
        editText.measure(400, 100); editText.layout(0, 0, 400, 100)
        editText.viewTreeObserver.dispatchOnPreDraw()
        // A second pre-draw with an unchanged selection must not add a report.
        editText.viewTreeObserver.dispatchOnPreDraw()
        editText.setSelection(3, 7)
        editText.viewTreeObserver.dispatchOnPreDraw()
        assertEquals(listOf(listOf(2, 5), listOf(3, 7)), reports)

        // Unsubscribing (ActionInvoker case 24) removes the watcher's listener.
        ActionInvoker(watcher, 24).invoke()
        editText.setSelection(0)
        editText.viewTreeObserver.dispatchOnPreDraw()
        // After unsubscribing, a new selection produces no third report.
        assertEquals(2, reports.size)
    }

    @Test
    fun sizeDeterminerAndTheOtherKinds() {
        val sizes = mutableListOf<Pair<Int, Int>>()
        var width = 0
        val determiner = object : SizeDeterminer() {
            // targetWidth returns the mutable width, so the test can switch the determiner from
            // unready (0) to ready (30).
            override fun targetWidth() = width
            override fun targetHeight() = Int.MIN_VALUE
        }.apply { listeners.add(SizeListener { w, h -> sizes.add(w to h) }) }
        val sizeListener = ViewPreDrawListener(determiner)
        // With width 0 the determiner reports nothing and keeps its listener.
        sizeListener.onPreDraw()
        assertTrue(sizes.isEmpty() && determiner.listeners.size == 1)
        width = 30
        // Once the width is 30 it reports (30, Int.MIN_VALUE), taking the MIN_VALUE height as
        // given. It then clears its listeners, so each listener is called once.
        assertTrue(sizeListener.onPreDraw())
        assertEquals(listOf(30 to Int.MIN_VALUE), sizes)
        assertTrue(determiner.listeners.isEmpty())

        var updates = 0
        // Kind 0 runs the deferred task once. Kind 3 asks the coordinator layout to update its
        // children with type 0.
        ViewPreDrawListener(DeferredTask { updates++ }, 0).onPreDraw()
        var changed = -1
        ViewPreDrawListener(object : CoordinatorLayout(activity) { override fun onChildViewsChanged(type: Int) { changed = type } }, 3).onPreDraw()
        assertEquals(listOf(1, 0), listOf(updates, changed))

        // Kind 4 runs its callback once with the view's state wrapper.
        val view = StateView(activity).apply { stateWrapper = "state" }
        val seen = mutableListOf<Any>()
        val holder = WeakHolder(WeakReference(view)) { seen.add(it) }
        val once = ViewPreDrawListener(holder, 4)
        // The second pre-draw finds the callback already cleared and adds nothing.
        once.onPreDraw(); once.onPreDraw()
        assertEquals(listOf<Any>("state"), seen)
        assertNull(holder.callback)
    }
}
