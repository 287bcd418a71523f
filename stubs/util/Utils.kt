// Stand-in for Chromium/motion utility statics: clamping and error logging.
package util

import android.util.Log

object Utils {
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = if (value < min) min else if (value > max) max else value

    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }
}
