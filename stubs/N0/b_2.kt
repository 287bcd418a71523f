// Stand-in for Compose's Offset arithmetic (obfuscated): e(a, b) is a - b on packed offsets.
package N0

object b_2 {
    @JvmStatic
    fun e(a: Long, b: Long): Long {
        val x = Float.fromBits((a shr 32).toInt()) - Float.fromBits((b shr 32).toInt())
        val y = Float.fromBits((a and 0xffffffffL).toInt()) - Float.fromBits((b and 0xffffffffL).toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
