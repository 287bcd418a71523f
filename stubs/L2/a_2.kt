// Stand-in for Glance's Alignment.Horizontal (obfuscated): 0 start, 1 center, 2 end.
package L2

data class a_2(@JvmField val value: Int) {
    companion object {
        /** toString of a horizontal alignment value. */
        @JvmStatic
        fun b(value: Int): String = when (value) {
            0 -> "Start"
            1 -> "CenterHorizontally"
            2 -> "End"
            else -> "Horizontal($value)"
        }
    }
}
