// Stand-in for React Native's ReactContext: the context the host hands to native modules.
package com.facebook.react.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

open class ReactContext(base: Context) : ContextWrapper(base) {
    /** The activity the host runs in, set by the host when it starts. */
    var currentActivity: Activity? = null

    /** Sends an event to JS's device event emitter; no JS runs here, so nothing receives it. */
    fun emitDeviceEvent(eventName: String, data: Any?) {}
}
