// Stand-in for Compose's Velocity: pixels per second on both axes.
package androidx.compose.ui.unit

data class Velocity(val x: Float, val y: Float) {
    operator fun times(operand: Float): Velocity = Velocity(x * operand, y * operand)

    companion object {
        /** Velocity(x, y) packed into a Long (x high, y low). */
        @JvmStatic
        fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        /** x of a packed velocity */
        @JvmStatic
        fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        /** y of a packed velocity */
        @JvmStatic
        fun y(packed: Long): Float = Float.fromBits(packed.toInt())

        @JvmStatic
        fun describe(packed: Long): String = "(" + x(packed) + ", " + y(packed) + ") px/sec"
    }
}
