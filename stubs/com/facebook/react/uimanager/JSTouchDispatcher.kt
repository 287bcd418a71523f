// Stand-in for React Native's JSTouchDispatcher: turns a root view's touches into JS touch events.
package com.facebook.react.uimanager

import android.view.MotionEvent
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.events.EventDispatcher

class JSTouchDispatcher {
    /** Cancels the JS touch when a child starts a native gesture; no JS touch is open here. */
    fun onChildStartedNativeGesture(event: MotionEvent, dispatcher: EventDispatcher, context: ReactContext) {}
}
