// Stand-in for React Native's ReadableArray: arguments passed from JS.
package com.facebook.react.bridge

interface ReadableArray {
    fun size(): Int

    fun toArrayList(): ArrayList<Any?>
}
