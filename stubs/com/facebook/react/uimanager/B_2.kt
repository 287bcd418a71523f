// Stand-in for React Native's ReactStylesDiffMap (obfuscated): the props of one update, over a ReadableMap.
package com.facebook.react.uimanager

import com.facebook.react.bridge.ReadableMap

class B_2(@JvmField val a: ReadableMap) {
    /** hasKey */
    fun b(name: String): Boolean = a.hasKey(name)

    /** getFloat with NaN for a missing or null value. */
    fun a(name: String): Float = if (!a.hasKey(name) || a.isNull(name)) Float.NaN else a.getDouble(name).toFloat()
}
