// Stand-in for Compose's Color(...) constructors: an ARGB colour in the low 32 bits.
package O0

object D_2 {
    @JvmStatic
    fun d(argb: Long): Long = argb and 0xffffffffL

    @JvmStatic
    fun c(argb: Int): Long = argb.toLong() and 0xffffffffL

    /** A new PathMeasure. */
    @JvmStatic
    fun i(): PathMeasure = PathMeasure()

    /** toArgb of a colour kept in the low 32 bits. */
    @JvmStatic
    fun H(color: Long): Int = color.toInt()
}
