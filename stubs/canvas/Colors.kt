// Stand-in for Compose's Color.copy(alpha): a packed colour (ARGB in the high 32 bits) with a new alpha.
package canvas

object Colors {
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long {
        val argb = (color ushr 32).toInt()
        val a = (alpha.coerceIn(0f, 1f) * 255).toInt()
        return ((argb and 0x00FFFFFF) or (a shl 24)).toLong() shl 32
    }
}
