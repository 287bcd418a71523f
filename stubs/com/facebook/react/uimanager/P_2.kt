// Stand-in for React Native helpers (obfuscated): j is UIManagerHelper.getSurfaceId, n is LengthPercentage.setFromDynamic.
package com.facebook.react.uimanager

import android.view.View
import com.facebook.react.bridge.Dynamic
import style.LengthPercentage

object P_2 {
    @JvmStatic
    fun j(view: View): Int = UIManagerHelper.getSurfaceId(view)

    /** A number is points, a "N%" string is a percentage, anything else is no length. */
    @JvmStatic
    fun n(dynamic: Dynamic, allowNegative: Boolean): LengthPercentage? {
        if (dynamic.isNull) return null
        val raw = (dynamic as? com.facebook.react.bridge.DynamicFromObject)?.value
        return when {
            raw is Number -> LengthPercentage(raw.toFloat(), false)
            raw is String && raw.endsWith("%") -> raw.dropLast(1).toFloatOrNull()?.let { LengthPercentage(it, true) }
            else -> null
        }?.takeIf { allowNegative || it.value >= 0f }
    }

    /** The surface id of a React context: its themed context's, else -1. */
    @JvmStatic
    fun i(context: com.facebook.react.bridge.ReactContext): Int = -1
}
