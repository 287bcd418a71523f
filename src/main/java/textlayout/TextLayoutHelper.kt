package textlayout

import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.TextDirectionHeuristics

object TextLayoutHelper {
    /** Direction of the paragraph holding position: Layout.DIR_LEFT_TO_RIGHT (1) or DIR_RIGHT_TO_LEFT (-1). */
    @JvmStatic
    fun paragraphDirection(text: Spanned, position: Int): Int {
        var start = position.coerceIn(0, text.length)
        while (start > 0 && text[start - 1] != '\n') start--
        var end = position.coerceIn(0, text.length)
        while (end < text.length && text[end] != '\n') end++
        val rtl = TextDirectionHeuristics.FIRSTSTRONG_LTR.isRtl(text, start, end - start)
        return if (rtl) Layout.DIR_RIGHT_TO_LEFT else Layout.DIR_LEFT_TO_RIGHT
    }

    /** x of position within the line [start, end), from the line's left edge. */
    @JvmStatic
    fun horizontalOffset(text: CharSequence, start: Int, end: Int, position: Int, paint: Paint, direction: Int): Float {
        val before = paint.measureText(text, start, position.coerceIn(start, end))
        return if (direction == Layout.DIR_RIGHT_TO_LEFT) paint.measureText(text, start, end) - before else before
    }
}
