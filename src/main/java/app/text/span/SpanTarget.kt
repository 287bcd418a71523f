package app.text.span

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * A spoiler: its text is drawn hidden (in color on background) until revealed; revealing while its
 * reveal animation runs.
 */
class SpanTarget(private val color: Int, private val background: Int) : CharacterStyle(), UpdateAppearance {
    var revealed = false
    var revealing = false

    override fun updateDrawState(paint: TextPaint) {
        if (!revealed) {
            paint.color = color
            paint.bgColor = background
        }
    }
}
