/*
 * Applies the text size, color and typeface stored at one index of a TextStyleConfig to the text
 * it covers, reading them once at construction.
 */
package app.text.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import textstyle.TextStyleConfig

class FontIndexSpan(private val index: Int, styleConfig: TextStyleConfig): MetricAffectingSpan() {
    /**
     * Throws at construction if the config has no spec at this index.
     */
    private val textSize: Float = styleConfig.specs[index]!!.textSize
    private val color: Int = styleConfig.specs[index]!!.color
    private val typeface: Typeface? = styleConfig.typefaces[index]

    fun applyFont(paint: TextPaint){
        paint.textSize = textSize
        typeface?.let{ tf ->
            val currentStyle = (paint.typeface?.style ?: Typeface.NORMAL) and 3
            val finalTf = if(currentStyle == 0) tf else Typeface.create(tf, currentStyle)
            paint.typeface = finalTf
        }
    }

    override fun updateDrawState(tp: TextPaint) {
        applyFont(tp)
        tp.color = color
    }

    override fun updateMeasureState(tp: TextPaint) {
        applyFont(tp)
    }
}
