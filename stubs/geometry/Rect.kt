// Stand-in for Compose's Rect: edges, packed size (width high, height low float bits) and Zero (also e).
package geometry

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun size(): Long =
        (java.lang.Float.floatToRawIntBits(right - left).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(bottom - top).toLong() and 0xffffffffL)

    companion object {
        @JvmField val Zero = Rect(0f, 0f, 0f, 0f)
        @JvmField val e = Zero
    }
}
