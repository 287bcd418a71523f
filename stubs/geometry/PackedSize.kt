// Stand-in for Compose's Size: width and height floats packed in one long.
package geometry

data class PackedSize(@JvmField val packedValue: Long) {
    val a: Long get() = packedValue

    companion object {
        /** True when width or height is at most 0. */
        @JvmStatic
        fun isEmpty(packed: Long): Boolean =
            java.lang.Float.intBitsToFloat((packed ushr 32).toInt()) <= 0f || java.lang.Float.intBitsToFloat(packed.toInt()) <= 0f

        /** The width. */
        @JvmStatic
        fun b(size: Long): Float = Float.fromBits((size shr 32).toInt())

        /** getDistance: the diagonal. */
        @JvmStatic
        fun distance(size: Long): Float {
            val w = Float.fromBits((size ushr 32).toInt())
            val h = Float.fromBits(size.toInt())
            return kotlin.math.sqrt(w * w + h * h)
        }
    }
}
