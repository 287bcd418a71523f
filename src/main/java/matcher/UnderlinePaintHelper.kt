/*
 * Sets a TextPaint's underline colour and is callable from Java as a static method.
 */
package matcher

import android.text.TextPaint

object UnderlinePaintHelper {
    @JvmStatic
    fun applyUnderlineColor(paint: TextPaint, color: Int) {
        paint.underlineColor = color
    }
}
