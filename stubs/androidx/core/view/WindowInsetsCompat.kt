// Stand-in for AndroidX Core's WindowInsetsCompat and OnApplyWindowInsetsListener: insets per type, where a mask of types gives the largest inset on each side.
package androidx.core.view

import android.graphics.Insets
import android.view.View

class WindowInsetsCompat private constructor(private val byType: Map<Int, Insets>) {
    fun getInsets(typeMask: Int): Insets {
        var result = Insets.NONE
        for ((type, insets) in byType) if (type and typeMask != 0) result = Insets.max(result, insets)
        return result
    }

    class Builder {
        private val byType = LinkedHashMap<Int, Insets>()

        fun setInsets(type: Int, insets: Insets): Builder = apply { byType[type] = insets }

        fun build(): WindowInsetsCompat = WindowInsetsCompat(LinkedHashMap(byType))
    }

    object Type {
        const val STATUS_BARS = 1
        const val NAVIGATION_BARS = 2
        const val CAPTION_BAR = 4
        const val IME = 8
        const val DISPLAY_CUTOUT = 128
    }

    companion object {
        /** Insets that have been consumed: none on any side. */
        @JvmField
        val CONSUMED = WindowInsetsCompat(emptyMap())
    }
}

fun interface OnApplyWindowInsetsListener {
    fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat
}
