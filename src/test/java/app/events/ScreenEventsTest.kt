/*
 * Covers React Native screen events, ordered surface id first and view tag second, and the
 * listeners that send them. Sheet-detent and header-height events carry their data and a
 * coalescing key. A ScreenTransitionListener attached to a ValueAnimator sends will-disappear and
 * disappear events and transition progress only once per start and end pair. Tab lifecycle events
 * map to their event and handler names, and the tab listener applies padding that respects layout
 * direction. The drawing reversers reorder a list in place only when enabled.
 */
package app.events

import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.E0_2
import app.drawing.FullReverser
import app.drawing.PartialReverser
import app.holder.NavigationFragment
import app.screenevents.ScreenEvent
import app.tabs.events.TabLifecycleEvent
import app.tabs.events.TabScreenListener
import app.text.StyledText
import app.ui.ScreenHost
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.I_2
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.EventDispatcher
import com.swmansion.rnscreens.Screen
import D3.i_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreenEventsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun sheetAndHeaderEventsCarrySurfaceThenViewAndTheirData() {
        // Arguments are surface 1, view 42, detent index 2 and a stable flag. Only the index and
        // the flag appear in the event data.
        val detent = SheetDetentChangedEvent(1, 42, 2, true)
        assertEquals(mapOf("index" to 2, "isStable" to true), detent.getEventData()!!.toHashMap())
        val header = HeaderHeightChangeEvent(56.9, 42, 1)
        // The header height 56.9 is truncated to the short 56 for the coalescing key.
        assertEquals(56.toShort(), header.getCoalescingKey())
        assertEquals(1 to 42, header.surfaceId to header.viewTag)
        assertEquals(detent.surfaceId to detent.viewTag, header.surfaceId to header.viewTag)
    }

    /** The animator calls the listener; each event set goes out once, and a late start is ignored. */
    @Test
    fun transitionListenerSendsStartAndEndEventsOnce() {
        val sent = ArrayList<String>()
        val progress = ArrayList<Triple<Float, Boolean, Boolean>>()
        // Events go to a recording dispatcher as name@surface/view. Surface 7 is the third
        // argument given to the context wrapper, and 42 is the view id.
        val view = Screen(I_2(ReactContext(app), app, 7)).apply {
            id = 42
            reactEventDispatcher = object : EventDispatcher {
                override fun dispatchEvent(event: Event<*>) {
                    sent.add("${event.getEventName()}@${event.surfaceId}/${event.viewTag}")
                }
            }
            a0 = true
            W = true
        }
        val host = object : ScreenHost {
            override val screen: Any = view

            override fun dispatchTransitionProgress(value: Float, closing: Boolean, goingForward: Boolean) {
                progress.add(Triple(value, closing, goingForward))
            }
        }
        val listener = ScreenTransitionListener(NavigationFragment(view), host, TransitionType.EXIT)
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addListener(listener)
        // An end before any start sends nothing. The repeated start and the repeated end each add
        // no further events.
        listener.onAnimationEnd(animator)
        listener.onAnimationStart(animator)
        listener.onAnimationStart(animator)
        listener.onAnimationEnd(animator)
        listener.onAnimationEnd(animator)
        assertEquals(listOf("topWillDisappear@7/42", "topDisappear@7/42"), sent)
        // For EXIT, progress is 0 on start and 1 on end, with closing and goingForward both true.
        assertEquals(listOf(Triple(0f, true, true), Triple(1f, true, true)), progress)
        // Both flags set on the screen above are cleared once the transition ends.
        assertFalse(view.a0 || view.W)
        assertEquals(ScreenEvent(7, 42, 13).getEventName(), "topWillAppear")
    }

    @Test
    fun tabEventsAndInsetsPadding() {
        assertEquals("topTabSelected" to "onTabSelected", TabLifecycleEvent(0).let { it.eventName to it.handlerName })
        assertEquals("topDidAppear" to "onDidAppear", TabLifecycleEvent(3).let { it.eventName to it.handlerName })
        // acceptsSequence is true for any non-null text and false for null.
        assertTrue(TabLifecycleEvent(0).acceptsSequence(StyledText("a")))
        assertFalse(TabLifecycleEvent(0).acceptsSequence(null))
        assertEquals("topTabSelectionRejected", TabScreenListener(0).eventName)

        var rtl = false
        var set: List<Int>? = null
        val view = object : View(app) {
            override fun getLayoutDirection(): Int = if (rtl) LAYOUT_DIRECTION_RTL else LAYOUT_DIRECTION_LTR

            override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
                set = listOf(start, top, end, bottom)
            }
        }
        val listener = TabScreenListener(1)
        // Each dispatch gets its own copy of the initial padding, as Material's insets helper hands it.
        listener.c(view, E0_2(10, 0, 0, 20), i_2(16, 8, 16, 0))
        // Left to right: 10+16=26, 0+8=8, 0+16=16, 20+0=20.
        assertEquals(listOf(26, 8, 16, 20), set)
        rtl = true
        listener.c(view, E0_2(10, 0, 4, 20), i_2(16, 8, 16, 0))
        // Right to left, the first argument's side values swap: start is 4+16=20 and end is
        // 10+16=26.
        assertEquals(listOf(20, 8, 26, 20), set)
    }

    @Test
    fun reversersReorderDrawingOnlyWhenEnabled() {
        val ops = arrayListOf("a", "b", "c", "d")
        // Once enabled, PartialReverser(1) reverses the list from index 1 onward: a,b,c,d becomes
        // a,d,c,b. FullReverser then reverses all of it, giving b,c,d,a.
        val partial = PartialReverser(1)
        partial.process(ops)
        assertEquals(listOf("a", "b", "c", "d"), ops)
        partial.enabled = true
        partial.process(ops)
        assertEquals(listOf("a", "d", "c", "b"), ops)
        FullReverser().apply { enabled = true }.process(ops)
        assertEquals(listOf("b", "c", "d", "a"), ops)
    }
}
