// Stand-in for Compose's Offset(x, y) (obfuscated): x in the high 32 bits, y in the low.
package x

object h_2 {
    @JvmStatic
    fun a(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
