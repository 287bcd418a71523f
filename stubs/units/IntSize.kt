// Stand-in for Compose's IntSize (width high, height low 32 bits).
package units

class IntSize(val packed: Long) {
    companion object {
        /** IntSize.toSize: a packed int size as a packed float size. */
        @JvmStatic
        fun toSize(size: Long): Long {
            val w = (size ushr 32).toInt().toFloat()
            val h = size.toInt().toFloat()
            return (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
