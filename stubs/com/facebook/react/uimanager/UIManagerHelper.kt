// Stand-in for React Native's UIManagerHelper: the surface id of a view, from its themed context.
package com.facebook.react.uimanager

import android.view.View

object UIManagerHelper {
    @JvmStatic
    fun getSurfaceId(view: View): Int = (view.context as? I_2)?.surfaceId ?: -1
}
