// Stand-in for a text style applier: sets the typeface for a family.
package text

object TextPaintHelper {
    @JvmStatic
    fun applyStyle(paint: android.text.TextPaint, style: Any?, fontFamily: String?) {
        paint.typeface = android.graphics.Typeface.create(fontFamily, android.graphics.Typeface.NORMAL)
    }
}
