// Stand-in for React Native's JSApplicationCausedNativeException: a native error caused by bad input from JS.
package com.facebook.react.bridge

open class JSApplicationCausedNativeException(message: String?) : RuntimeException(message)
