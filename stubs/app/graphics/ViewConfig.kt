// Stand-in for a capture-area helper: a capture rectangle as a platform Rect.
package app.graphics

import android.graphics.Rect
import app.geometry.CaptureRect

object ViewConfig {
    @JvmStatic
    fun toRect(rect: CaptureRect): Rect = Rect(rect.left, rect.top, rect.right, rect.bottom)
}
