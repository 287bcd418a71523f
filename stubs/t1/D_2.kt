// Stand-in for Compose's TextRange(start, end) (obfuscated): start in the high 32 bits, end in the low.
package t1

object D_2 {
    @JvmStatic
    fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
