// Stand-in for Firebase's and Fresco's logging helpers: write to logcat.
package logging

import android.util.Log

object LogUtil {
    @JvmStatic
    fun logMessage(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun logFormat(format: String, arg: Any?, cls: Class<*>) {
        Log.v(cls.simpleName, String.format(format, arg))
    }

    @JvmStatic
    fun logClassFormat(cls: Class<*>, format: String, vararg args: Any?) {
        Log.v(cls.simpleName, String.format(format, *args))
    }
}
