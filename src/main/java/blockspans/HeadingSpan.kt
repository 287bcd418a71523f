/*
 * Scales heading text by a factor chosen from its depth and makes it bold, for both measuring and
 * drawing.
 */
package blockspans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import spans.MarkdownSpan
import textstyle.TextStyle

/** Heading text: bold, sized by depth (1 is the largest), times the style's scale. */
class HeadingSpan(val depth: Int, val textStyle: TextStyle) : MetricAffectingSpan(), MarkdownSpan {
    /**
     * Depth is clamped to 1..6, so depth 0 uses 2f and depth 9 uses 0.67f. With a scale of 1.5,
     * depth 2 gives 2.25.
     */
    val sizeFactor: Float = SIZES[depth.coerceIn(1, 6) - 1] * textStyle.scale

    private fun apply(paint: TextPaint) {
        paint.textSize = paint.textSize * sizeFactor
        paint.typeface = Typeface.create(paint.typeface, Typeface.BOLD)
    }

    override fun updateDrawState(tp: TextPaint) = apply(tp)

    /**
     * Measuring with the same change keeps the layout widths equal to what is drawn.
     */
    override fun updateMeasureState(tp: TextPaint) = apply(tp)

    companion object {
        private val SIZES = floatArrayOf(2f, 1.5f, 1.17f, 1f, 0.83f, 0.67f)
    }
}
