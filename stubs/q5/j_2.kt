// Stand-in for Compose's sp: a TextUnit packed in a Long (the float bits of the value).
package q5

object j_2 {
    @JvmStatic
    fun x(value: Int): Long = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xffffffffL)

    /** A TextUnit of [unitType] (1 shl 32 is sp) and [value]. */
    @JvmStatic
    fun F(unitType: Long, value: Float): Long = unitType or (value.toRawBits().toLong() and 0xffffffffL)
}
