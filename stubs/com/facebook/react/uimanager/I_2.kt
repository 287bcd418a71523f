// Stand-in for React Native's ThemedReactContext (obfuscated): the context of a surface's views, holding the React context and the surface id.
package com.facebook.react.uimanager

import android.content.Context
import android.content.ContextWrapper
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.ReactContext

open class I_2(@JvmField val a: ReactContext, base: Context, @JvmField val surfaceId: Int = -1) : ContextWrapper(base) {
    val lifecycleEventListeners = ArrayList<LifecycleEventListener>()

    fun addLifecycleEventListener(listener: LifecycleEventListener) {
        lifecycleEventListeners.add(listener)
    }

    fun removeLifecycleEventListener(listener: LifecycleEventListener) {
        lifecycleEventListeners.remove(listener)
    }
}
