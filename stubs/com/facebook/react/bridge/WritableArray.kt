// Stand-in for React Native's WritableArray: an array built natively and sent to JS.
package com.facebook.react.bridge

interface WritableArray : ReadableArray {
    fun pushInt(value: Int)
}
