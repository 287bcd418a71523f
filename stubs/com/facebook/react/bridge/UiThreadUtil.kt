// Stand-in for React Native's UiThreadUtil: its main-thread handler (a).
package com.facebook.react.bridge

import android.os.Handler
import android.os.Looper

object UiThreadUtil {
    @JvmStatic
    fun a(): Handler = Handler(Looper.getMainLooper())
}
