// Stand-in for Glance's Alignment.Vertical (obfuscated): 0 top, 1 center, 2 bottom.
package L2

data class b_2(@JvmField val value: Int) {
    companion object {
        /** toString of a vertical alignment value. */
        @JvmStatic
        fun b(value: Int): String = when (value) {
            0 -> "Top"
            1 -> "CenterVertically"
            2 -> "Bottom"
            else -> "Vertical($value)"
        }
    }
}
