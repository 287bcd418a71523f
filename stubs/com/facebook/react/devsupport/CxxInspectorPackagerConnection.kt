// Stand-in for React Native's CxxInspectorPackagerConnection: the native inspector connection to the packager (no packager runs here, so connect opens no socket), its scheduler and its socket delegate.
package com.facebook.react.devsupport

import android.os.Handler
import android.os.Looper

class CxxInspectorPackagerConnection(@JvmField val url: String, @JvmField val deviceName: String, @JvmField val packageName: String) {
    @JvmField var connectCount = 0

    fun connect() {
        connectCount++
    }

    /** Runs the native side's callbacks on the main thread. */
    class DelegateImpl {
        private val handler = Handler(Looper.getMainLooper())

        fun scheduleCallback(runnable: Runnable, delayMs: Long) {
            handler.postDelayed(runnable, delayMs)
        }
    }

    /** The native socket delegate: whether the socket is open, and what it received (kept in order). */
    class WebSocketDelegate {
        @JvmField var connected = false
        val messages = ArrayList<String>()
        val errors = ArrayList<Throwable>()

        fun handleMessage(text: String) {
            messages.add(text)
        }

        fun handleError(t: Throwable) {
            errors.add(t)
        }
    }
}
