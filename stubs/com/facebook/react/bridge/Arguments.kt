// Stand-in for React Native's Arguments: creates the arrays native code sends to JS.
package com.facebook.react.bridge

object Arguments {
    @JvmStatic
    fun createArray(): WritableArray = object : WritableArray {
        private val values = ArrayList<Any?>()

        override fun size(): Int = values.size

        override fun pushInt(value: Int) {
            values.add(value)
        }
    }
}
