// Stand-in for React Native's ColorPropConverter: turns a JS colour prop (already processed to a number by JS) into an ARGB int.
package com.facebook.react.bridge

import android.content.Context

object ColorPropConverter {
    /** A number is the ARGB colour itself; null stays null; anything else is not a colour JS sends. */
    @JvmStatic
    fun getColor(value: Any?, context: Context): Int? = when (value) {
        null -> null
        is Number -> value.toDouble().toLong().toInt()
        is Dynamic -> getColor(if (value.isNull) null else value.asDouble(), context)
        else -> throw JSApplicationCausedNativeException("ColorValue: the value must be a number or Object.")
    }
}
