/*
 * Fades text and its underline by scaling their alpha by a factor set on the span; the factor
 * starts at 0, so text is invisible until set.
 */
package app.text.span

import android.text.TextPaint
import android.text.style.CharacterStyle
import matcher.UnderlinePaintHelper

class OpacitySpan: CharacterStyle() {
    var alpha: Float = 0f

    override fun updateDrawState(tp: TextPaint) {
        tp.color = applyAlpha(alpha, tp.color)
        UnderlinePaintHelper.applyUnderlineColor(tp, applyAlpha(alpha, tp.underlineColor))
    }

    companion object {
        fun applyAlpha(alpha: Float, color: Int): Int =
            when {
                alpha >= 1f -> color
                alpha <= 0f -> color and 0x00FFFFFF
                else -> {
                    // Example: alpha 0.5 on 0xFF336699 gives 255 * 0.5 = 127.5, truncated to 0x7F,
                    // so 0x7F336699.
                    val newColorAlpha = ((color ushr 24) * alpha).toInt()
                    (newColorAlpha shl 24) or (color and 0x00FFFFFF)
                }
            }
    }
}
