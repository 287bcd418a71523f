// Stand-in for Compose's Rect (obfuscated): e is Rect.Zero.
package N0

data class c_2(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    companion object {
        @JvmField val e = c_2(0f, 0f, 0f, 0f)
    }
}
