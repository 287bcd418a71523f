// Stand-in for WorkManager's Logger: get() is the shared logger, debug logs to logcat.
package work

import android.util.Log

open class WorkLogger {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val instance = WorkLogger()

        @JvmStatic
        fun get(): WorkLogger = instance
    }
}
