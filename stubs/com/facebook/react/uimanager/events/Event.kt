// Stand-in for React Native's uimanager Event: a UI event for one view of one surface, sent to JS by the EventDispatcher.
package com.facebook.react.uimanager.events

import com.facebook.react.bridge.WritableMap

abstract class Event<T>(val surfaceId: Int, val viewTag: Int) {
    val timestampMs: Long = android.os.SystemClock.uptimeMillis()

    abstract fun getEventName(): String

    open fun getEventData(): WritableMap? = null

    open fun getCoalescingKey(): Short = 0

    open fun canCoalesce(): Boolean = true
}
