// Stand-in for Compose's border corner shrink: a CornerRadius (x high, y low) less the border width, not below 0.
package corners

object CornerMath {
    @JvmStatic
    fun scaled(corner: Long, by: Float): Long {
        val x = Float.fromBits((corner ushr 32).toInt()) - by
        val y = Float.fromBits(corner.toInt()) - by
        return (x.coerceAtLeast(0f).toRawBits().toLong() shl 32) or (y.coerceAtLeast(0f).toRawBits().toLong() and 0xffffffffL)
    }
}
