// Stand-in for React Native's NativeModule: a module that JS finds by its name.
package com.facebook.react.bridge

interface NativeModule {
    fun getName(): String

    /** Called when the host tears the module down. */
    fun invalidate() {}
}
