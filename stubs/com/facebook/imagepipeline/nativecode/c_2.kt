// Stand-in for Kotlin's CharsKt.isWhitespace under an obfuscated name.
package com.facebook.imagepipeline.nativecode

object c_2 {
    @JvmStatic
    fun x(c: Char): Boolean = c.isWhitespace()
}
