// Stand-in for expo's logger helper: logs an error about a path under a tag.
package logging

import android.util.Log

object LogHelper {
    @JvmStatic
    fun logError(message: String, path: String?, tag: String, error: Throwable) {
        Log.e(tag, message + path, error)
    }
}
