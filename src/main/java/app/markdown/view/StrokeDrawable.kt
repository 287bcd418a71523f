/*
 * Draws a stroked icon through StrokeIconRenderer as a square drawable of the given size, and
 * applies alpha and colour filters to its single paint.
 */
package app.markdown.view

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import icons.StrokeIconRenderer

class StrokeDrawable(color: Int, private val size: Int) : Drawable() {
  private val strokePaint =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      style = Paint.Style.STROKE
      // The stroke width scales with size, so a 40-pixel drawable gets a 2-pixel line.
      strokeWidth = size / 20f
      strokeJoin = Paint.Join.ROUND
      strokeCap = Paint.Cap.ROUND
      this.color = color
    }
  private val strokeRenderer = StrokeIconRenderer(1, false)

  override fun draw(canvas: Canvas) {
    val width = bounds.width()
    // The renderer sizes the icon from the current bounds width rather than the intrinsic size.
    strokeRenderer.drawIcon(canvas, strokePaint, width.toFloat())
  }

  override fun setAlpha(alpha: Int) {
    strokePaint.alpha = alpha
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    strokePaint.colorFilter = colorFilter
  }

  @Suppress("DEPRECATION")
  override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

  override fun getIntrinsicWidth(): Int = size

  override fun getIntrinsicHeight(): Int = size
}
