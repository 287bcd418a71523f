// Stand-in for Compose's TextRange over a packed range (start high, end low 32 bits): packing, equality and helpers.
package richtext

object TextRange {
    /** TextRange(start, end) */
    @JvmStatic fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    @JvmStatic fun b(start: Int, end: Int): Long = pack(start, end)

    /** equals */
    @JvmStatic fun c(a: Long, b: Long): Boolean = a == b

    @JvmStatic fun start(packed: Long): Int = (packed shr 32).toInt()

    @JvmStatic fun end(packed: Long): Int = (packed and 0xffffffffL).toInt()

    @JvmStatic fun isCollapsed(packed: Long): Boolean = start(packed) == end(packed)

    @JvmStatic fun min(packed: Long): Int = minOf(start(packed), end(packed))

    @JvmStatic fun max(packed: Long): Int = maxOf(start(packed), end(packed))

    @JvmStatic fun format(packed: Long): String = "TextRange(${start(packed)}, ${end(packed)})"
}
