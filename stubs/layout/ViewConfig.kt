// Stand-in for Compose's packInts: two Ints in one Long (high half first, low half masked).
package layout

object ViewConfig {
    @JvmStatic
    fun pack(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xffffffffL)
}
