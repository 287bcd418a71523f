// Stand-in for Compose's TextUnit packing: the unit type sits in bits 32-39, the float value in the low 32 bits.
package units

object TextUnitBits {
    @JvmStatic
    fun type(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun value(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
}
