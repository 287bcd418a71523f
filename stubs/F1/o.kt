// Stand-in for Compose's TextUnit: a packed sp value (see q5.j_2.x).
package F1

data class o(@JvmField val packed: Long) {
    val sp: Float get() = Float.fromBits(packed.toInt())

    /** The packed value, as Glance's translation reads it. */
    val a: Long get() = packed

    companion object {
        /** TextUnit.Unspecified */
        @JvmField val c: Long = 0x7FC00000L

        /** The value of a packed TextUnit. */
        @JvmStatic
        fun c(packed: Long): Float = Float.fromBits(packed.toInt())

        /** The unit type, in bits 32-39. */
        @JvmStatic
        fun type(packed: Long): Long = packed and 0xFF00000000L

        @JvmStatic
        fun value(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
    }
}
