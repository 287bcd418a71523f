// Stand-in for React Native's Callback: a JS function that native code invokes once with arguments.
package com.facebook.react.bridge

fun interface Callback {
    fun invoke(vararg args: Any?)
}
