// Stand-in for Compose's TextRange helpers over a packed range (start high, end low 32 bits).
package richtext

object TextRange {
    @JvmStatic fun start(packed: Long): Int = (packed shr 32).toInt()

    @JvmStatic fun end(packed: Long): Int = (packed and 0xffffffffL).toInt()

    @JvmStatic fun isCollapsed(packed: Long): Boolean = start(packed) == end(packed)

    @JvmStatic fun min(packed: Long): Int = minOf(start(packed), end(packed))

    @JvmStatic fun max(packed: Long): Int = maxOf(start(packed), end(packed))

    @JvmStatic fun format(packed: Long): String = "TextRange(${start(packed)}, ${end(packed)})"
}
