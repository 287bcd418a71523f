/*
 * Colors a highlighted run's text with the highlight color and fills a rectangle in the style's
 * background color behind the run on each layout line, cut at the run's ends or the line's edges;
 * a run over three lines gets three rectangles.
 */
package app.text.span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.LineBackgroundSpan
import app.markdown.render.TextDefaults
import app.markdown.render.TextStyle
import kotlin.math.max
import kotlin.math.min
import textlayout.TextLayoutHelper

class HighlightSpan(
    private val style: TextStyle,
    defaults: TextDefaults
): CharacterStyle(), LineBackgroundSpan {
    /**
     * Falls back to the default color when the style leaves highlightColor at its unset marker.
     */
    private val color: Int = if(style.highlightColor != style.unsetColor) style.highlightColor else defaults.defaultColor
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.FILL
    }

    override fun updateDrawState(tp: TextPaint) {
        tp.color = color
    }

    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lineNumber: Int
    ) {
        val backgroundColor = style.backgroundColor
        if(Color.alpha(backgroundColor) == 0){
            return
        }

        val spanned = (text as? Spanned) ?: return
        val spanStart = spanned.getSpanStart(this)
        val spanEnd = spanned.getSpanEnd(this)
        // getSpanStart gives -1 for a span not attached to this text, and empty spans draw
        // nothing.
        if (spanStart < 0 || spanStart >= spanEnd) {
            return
        }

        // True when the span starts within this line. Then x is measured at spanStart; otherwise
        // the rectangle begins at the line's starting edge (right edge for right-to-left text).
        val lineStartsBeforeSpan = spanStart >= start
        // If the span continues past this line, the rectangle runs to the line's ending edge.
        val lineEndsBeforeSpan = spanEnd <= end
        val paragraphDirection = TextLayoutHelper.paragraphDirection(spanned, start)
        val startX =
            if (lineStartsBeforeSpan) {
                // The offset is measured from the line's left with the passed text paint; the
                // paint field is used only for filling.
                left + TextLayoutHelper.horizontalOffset(text, start, end, spanStart, paint, paragraphDirection)
            } else {
                if (paragraphDirection < 0) right.toFloat() else left.toFloat()
            }
        val endX =
            if (lineEndsBeforeSpan) {
                left + TextLayoutHelper.horizontalOffset(text, start, end, spanEnd, paint, paragraphDirection)
            } else {
                if (paragraphDirection < 0) left.toFloat() else right.toFloat()
            }

        val metrics = paint.getFontMetricsInt()
        // The fill is limited to the font's ascent and descent: with baseline 40, ascent -30,
        // descent 8, line top 5 and bottom 50, it spans 10 to 48.
        val lineTop = max(top.toFloat(), (baseline + metrics.ascent).toFloat())
        val lineBottom = min(bottom.toFloat(), (baseline + metrics.descent).toFloat())

        this.paint.color = backgroundColor
        // min and max order the edges, since in right-to-left text startX lies right of endX.
        canvas.drawRect(min(startX, endX), lineTop, max(startX, endX), lineBottom, this.paint)
    }
}
