// Stand-in for an obfuscated class that R8 merged: the base of expo-updates' update directives, and an overflow-checked multiply.
package com.google.android.gms.internal.auth

open class g_2 {
    companion object {
        @JvmStatic
        fun g(a: Long, b: Long): Long = Math.multiplyExact(a, b)
    }
}
