// Stand-in for React Native's CatalystInstance: the legacy bridge, which finds native modules by name.
package com.facebook.react.bridge

interface CatalystInstance {
    fun getNativeModule(name: String): NativeModule?
}
