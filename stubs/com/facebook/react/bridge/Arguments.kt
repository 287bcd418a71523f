// Stand-in for React Native's Arguments: creates the arrays native code sends to JS.
package com.facebook.react.bridge

object Arguments {
    @JvmStatic
    fun createArray(): WritableArray = JavaOnlyArray()

    @JvmStatic
    fun createMap(): WritableMap = JavaOnlyMap()
}
