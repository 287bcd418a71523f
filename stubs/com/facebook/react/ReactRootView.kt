// Stand-in for React Native's root view: the view that would show the JS component [moduleName].
package com.facebook.react

import android.content.Context
import android.widget.FrameLayout

class ReactRootView(context: Context, val moduleName: String) : FrameLayout(context) {
    override fun toString(): String = "ReactRootView(moduleName=$moduleName)"
}
