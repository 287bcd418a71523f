/*
 * Applies a style's text size, typeface and color to a run, falling back to the default size and
 * to a cached monospace face.
 */
package app.text.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import app.markdown.render.TextDefaults
import app.markdown.render.TextStyle

class TextStyleSpan(
    val style: TextStyle,
    val defaults: TextDefaults
): MetricAffectingSpan() {
    fun applyStyle(paint: TextPaint){
        var textSize = style.textSize
        val fontFamily = style.fontFamily
        // The negated test also catches NaN, not only zero or negative sizes.
        if(!(textSize > 0f)){
            textSize = defaults.defaultTextSize
        }
        paint.textSize = textSize

        val i = (paint.typeface?.style ?: Typeface.NORMAL) and 3
        paint.typeface = if(fontFamily.isNotEmpty()){
            style.typeface(i, fontFamily)
        }else{
            val map = TextStyle.typefaceCache
            // Keyed by style bits, so every bold italic (3) run shares the one "monospace|3" face.
            val k = "monospace|$i"
            map.getOrPut(k){ Typeface.create(Typeface.MONOSPACE, i) }
        }
    }

    override fun updateDrawState(tp: TextPaint) {
        applyStyle(tp)
        tp.color = style.color
    }

    override fun updateMeasureState(tp: TextPaint) {
        applyStyle(tp)
    }
}
