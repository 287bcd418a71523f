// Stand-in for React Native's PixelUtil: pixels to density-independent points.
package textinput

import android.content.res.Resources

object CursorUtils {
    @JvmStatic
    fun scaleCoordinate(px: Float): Float = px / Resources.getSystem().displayMetrics.density
}
