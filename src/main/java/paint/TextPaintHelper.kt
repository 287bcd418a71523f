package paint

import android.text.TextPaint

object TextPaintHelper {
    /** Sets the text colour, unless the paint already holds one of the kept colours. */
    @JvmStatic
    fun applyColors(paint: TextPaint, color: Int, vararg keep: Int) {
        if (paint.color !in keep) paint.color = color
    }
}
