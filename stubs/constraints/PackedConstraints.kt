// Stand-in for Compose's Constraints value class: the packed bits, here four 16-bit fields (min width, max width, min height, max height; 0xFFFF is unbounded), and its helpers.
package constraints

class PackedConstraints(@JvmField val packed: Long) {
    companion object {
        const val INF = 0xFFFF

        @JvmStatic
        fun pack(minW: Int, maxW: Int, minH: Int, maxH: Int): Long =
            (minW.toLong() shl 48) or (maxW.toLong() shl 32) or (minH.toLong() shl 16) or maxH.toLong()

        @JvmStatic fun minW(c: Long) = (c ushr 48 and 0xFFFF).toInt()
        @JvmStatic fun maxW(c: Long) = (c ushr 32 and 0xFFFF).toInt()
        @JvmStatic fun minH(c: Long) = (c ushr 16 and 0xFFFF).toInt()
        @JvmStatic fun maxH(c: Long) = (c and 0xFFFF).toInt()

        private fun add(v: Int, d: Int) = if (v == INF) INF else (v + d).coerceAtLeast(0)

        /** offset: the constraints grown by (dx, dy), never below 0. */
        @JvmStatic
        fun i(dx: Int, dy: Int, c: Long): Long = pack(add(minW(c), dx), add(maxW(c), dx), add(minH(c), dy), add(maxH(c), dy))

        /** constrainWidth */
        @JvmStatic
        fun g(width: Int, c: Long): Int = width.coerceIn(minW(c), maxW(c))

        /** constrainHeight */
        @JvmStatic
        fun f(height: Int, c: Long): Int = height.coerceIn(minH(c), maxH(c))
    }
}
