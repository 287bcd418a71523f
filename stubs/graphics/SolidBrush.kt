// Stand-in for Compose's SolidColor brush as Java code builds it, from a packed colour, and Color(argb) packing.
package graphics

class SolidBrush(@JvmField val packedColor: Long) : Brush()

object Colors {
    /** Compose's Color(argb: Int): the sRGB ARGB value in the upper 32 bits. */
    @JvmStatic
    fun fromArgb(argb: Int): Long = (argb.toLong() and 0xffffffffL) shl 32

    /** Compose's Color.toArgb() for an sRGB colour. */
    @JvmStatic
    fun toArgb(color: Long): Int = (color ushr 32).toInt()

    /** Compose's Color.copy(alpha): the packed colour with a new alpha. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long {
        val argb = (color ushr 32).toInt()
        val a = (alpha.coerceIn(0f, 1f) * 255).toInt()
        return ((argb and 0x00FFFFFF) or (a shl 24)).toLong() shl 32
    }
}
