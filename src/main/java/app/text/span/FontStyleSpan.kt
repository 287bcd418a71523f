/*
 * Gives a styled run its typeface and text color; the face follows the style's custom family and
 * font style and keeps bold from the paint's current typeface.
 */
package app.text.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import app.markdown.render.TextDefaults
import app.markdown.render.TextStyle
import paint.TextPaintHelper

class FontStyleSpan(
    val style: TextStyle,
    val defaults: TextDefaults
): MetricAffectingSpan() {
    fun applyFont(paint: TextPaint){
        val old = paint.typeface ?: Typeface.DEFAULT
        val isBold = old.style and Typeface.BOLD != 0
        val styleInt = if(isBold) Typeface.BOLD_ITALIC else Typeface.ITALIC
        val fontStyle = style.fontStyle
        val customFontFamily = style.customFontFamily
        // With a custom family, "normal" drops bold as well; without one, "normal" keeps the old
        // typeface, and any other value makes it italic, or bold italic if it was bold.
        val tf = when {
            customFontFamily.isNotEmpty() ->{
                val useStyle = if(fontStyle == "normal") Typeface.NORMAL else styleInt
                style.typeface(useStyle, style.customFontFamily)
            }
            fontStyle == "normal" ->{
                old
            }
            else ->{
                val useStyle = styleInt
                Typeface.create(old, useStyle)
            }
        }

        paint.typeface = tf
    }

    override fun updateDrawState(tp: TextPaint) {
        applyFont(tp)
        // A paint still at the default color takes the style's default text color, falling back to
        // the default when that is null.
        val defaultColor = if(tp.color == defaults.defaultColor) style.defaultTextColor else tp.color
        val finalColor = defaultColor ?: defaults.defaultColor
        TextPaintHelper.applyColors(tp, finalColor, *style.textColors)
    }

    override fun updateMeasureState(tp: TextPaint) {
        applyFont(tp)
    }
}
