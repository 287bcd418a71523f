// Stand-in for Compose's Color: a colour packed into a ULong (sRGB ARGB in the upper 32 bits; 16 is Unspecified).
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: ULong) {
    override fun toString(): String = "Color(${value.toString(16)})"

    companion object {
        val Black = Color(0xFF000000UL shl 32)
        val Unspecified = Color(16UL)
    }
}
