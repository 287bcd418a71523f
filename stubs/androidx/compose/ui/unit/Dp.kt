// Stand-in for Compose's Dp: a length in density-independent pixels.
package androidx.compose.ui.unit

data class Dp(val value: Float) {
    override fun toString(): String = "$value.dp"

    companion object {
        /** Dp.compareTo on raw values. */
        @JvmStatic
        fun a(a: Float, b: Float): Int = a.compareTo(b)
    }
}
