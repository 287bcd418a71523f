// Stand-in for React Native's touch dispatcher under an obfuscated name: hands a motion event to the event dispatcher.
package com.facebook.react.uimanager

import android.view.MotionEvent
import com.facebook.react.uimanager.events.EventDispatcher

class f_2 {
    fun handleMotionEvent(ev: MotionEvent, eventDispatcher: EventDispatcher) {}
}
