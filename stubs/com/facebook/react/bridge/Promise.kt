// Stand-in for React Native's Promise: how a native module settles the value JS awaits.
package com.facebook.react.bridge

interface Promise {
    fun resolve(value: Any?)

    fun reject(code: String?, message: String?, throwable: Throwable?)

    fun reject(code: String?, message: String?) = reject(code, message, null)
}
