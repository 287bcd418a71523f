// Stand-in for React Native's AppearanceModule; its static helper b is plain here.
package com.facebook.react.modules.appearance

open class AppearanceModule {
    companion object {
        @JvmStatic
        fun b(module: AppearanceModule): Any? = null
    }
}
