// Stand-in for expo-ui's color conversion: turns a JS color (an ARGB int) into a packed Compose color.
package colors

object ColorConversions {
    /** A Compose color: the ARGB value in the high 32 bits (sRGB colour space). */
    class ComposeColor(val value: Long)

    @JvmStatic
    fun toColor(color: Any?): ComposeColor? =
        (color as? Number)?.let { ComposeColor((it.toLong() and 0xFFFFFFFFL) shl 32) }
}
