// Stand-in for React Native's array builder helper: pushes values onto a WritableArray.
package com.facebook.react.bridge

class ReadableArrayBuilder(private val array: WritableArray) {
    fun add(value: Int) = array.pushInt(value)
}
