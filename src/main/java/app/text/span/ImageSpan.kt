package app.text.span

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.graphics.Canvas
import android.graphics.Paint
import android.widget.TextView

/**
 * An image of the rendered markdown; view is the context it was rendered in. Its drawable is
 * replaced once the image is loaded, then refresh() lays out again the text view that shows it.
 */
class ImageSpan(
    val view: Context,
    val url: String,
    val alt: String?,
    var drawable: Drawable = ColorDrawable(0),
) : ReplacementSpan(), TextSpan {
    /** The text view showing the span, set when it is given the text. */
    var textView: TextView? = null

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            fm.ascent = -bounds.height()
            fm.descent = 0
            fm.top = fm.ascent
            fm.bottom = 0
        }
        return bounds.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val save = canvas.save()
        canvas.translate(x, (bottom - drawable.bounds.bottom).toFloat())
        drawable.draw(canvas)
        canvas.restoreToCount(save)
    }

    fun refresh() {
        if (drawable.bounds.isEmpty) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth.coerceAtLeast(0), drawable.intrinsicHeight.coerceAtLeast(0))
        }
        textView?.let {
            it.text = it.text
            it.invalidate()
        }
    }
}
