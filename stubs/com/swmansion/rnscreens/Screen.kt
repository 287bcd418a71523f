// Stand-in for react-native-screens' Screen view.
package com.swmansion.rnscreens

import android.content.Context
import android.widget.FrameLayout
import com.facebook.react.uimanager.events.EventDispatcher

open class Screen(context: Context) : FrameLayout(context) {
    /** The dispatcher events of this screen go to (set by its view manager). */
    var reactEventDispatcher: EventDispatcher? = null

    /** Set while the screen waits for its transition to end before a deferred update. */
    @JvmField var a0: Boolean = false

    /** Set with a0 while the transition runs. */
    @JvmField var W: Boolean = false

    companion object {
        /** Runs the screen's deferred update after its transition; nothing is deferred here. */
        @JvmStatic
        fun a(screen: Screen) {}
    }
}
