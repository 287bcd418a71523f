// Stand-in for React Native's JSExceptionHandler and DefaultJSExceptionHandler: the default rethrows, wrapping a checked exception in a RuntimeException.
package com.facebook.react.bridge

fun interface JSExceptionHandler {
    fun handleException(e: Exception)
}

class DefaultJSExceptionHandler : JSExceptionHandler {
    override fun handleException(e: Exception) {
        if (e is RuntimeException) throw e
        throw RuntimeException(e)
    }
}
