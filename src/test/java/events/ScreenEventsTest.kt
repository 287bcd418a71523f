/*
 * Checks the screen event types. A dismiss event carries its surface, its view tag and the
 * native-dismiss flag, with coalescing key 0. A scroll event sends an empty payload. The shared
 * spec constants report their own event names.
 */
package events

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenEventsTest {
    @Test
    fun dismissAndScrollEvents() {
        val dismiss = DismissEvent(3, 42, true)
        assertEquals(listOf("topDismiss", "onDismiss"), listOf(dismiss.getEventName(), dismiss.getJsEventName()))
        assertEquals(true, dismiss.getEventData()!!.getBoolean("isNativeDismiss"))
        assertEquals(3 to 42, dismiss.surfaceId to dismiss.viewTag)
        assertEquals(0.toShort(), dismiss.getCoalescingKey())
        val scroll = ScrollEvent("topScroll", 1, 2, "onScroll")
        // Events without data still send a map, empty rather than null.
        assertEquals(0, scroll.getEventData()!!.toHashMap().size)
        // The specs' names follow their kinds, not the constants' names.
        assertEquals("topNativeDismissPrevented", ScrollEvent.MOVE.getEventName())
        assertEquals("topWillDisappear", ScrollEvent.SCROLL.getEventName())
        assertEquals("topWillAppear", ScrollEvent.CANCEL.getEventName())
    }
}
