// Stand-in for react-native-enriched-markdown's stroke icons: draws the copy icon (two overlapping squares) in a size x size box.
package icons

import android.graphics.Canvas
import android.graphics.Paint

class StrokeIconRenderer(val kind: Int, val filled: Boolean) {
    fun drawIcon(canvas: Canvas, paint: Paint, size: Float) {
        val unit = size / 24f
        canvas.drawRoundRect(8 * unit, 8 * unit, 20 * unit, 20 * unit, 2 * unit, 2 * unit, paint)
        canvas.drawRoundRect(4 * unit, 4 * unit, 16 * unit, 16 * unit, 2 * unit, 2 * unit, paint)
    }
}
