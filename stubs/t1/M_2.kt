// Stand-in for Compose's TextStyle (obfuscated): colour, size, weight, family, spacing, alignment, line height; d is the default.
package t1

data class M_2(
    val color: Long,
    val fontSize: Long,
    val fontWeight: Any?,
    val fontStyle: Any?,
    val fontFamily: Any?,
    val letterSpacing: Long,
    val background: Long,
    val textDecoration: Any?,
    val shadow: Any?,
    val textAlign: Int,
    val textDirection: Int,
    val lineHeight: Long,
    val textIndent: Int,
    val mask: Int,
) {
    companion object {
        @JvmField val d = M_2(16L, 0x7FC00000L, null, null, null, 0x7FC00000L, 16L, null, null, 0, 0, 0x7FC00000L, 0, 0)
    }
}
