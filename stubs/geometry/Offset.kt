// Stand-in for Compose's Offset (packed floats: x in the high 32 bits, y in the low).
package geometry

class Offset(val packed: Long) {
    companion object {
        /** Offset(x, y) */
        @JvmStatic
        fun a(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        /** minus: a - b on packed offsets. */
        @JvmStatic
        fun e(a: Long, b: Long): Long {
            val x = Float.fromBits((a shr 32).toInt()) - Float.fromBits((b shr 32).toInt())
            val y = Float.fromBits((a and 0xffffffffL).toInt()) - Float.fromBits((b and 0xffffffffL).toInt())
            return a(x, y)
        }
    }
}
