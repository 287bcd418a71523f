// Stand-in for WorkManager's Logger: get() (obfuscated e()) is the shared logger; debug and b log at debug level to logcat.
package work

import android.util.Log

open class WorkLogger {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun b(tag: String, message: String, error: Throwable?) {
        Log.d(tag, message, error)
    }

    companion object {
        private val instance = WorkLogger()

        @JvmStatic
        fun get(): WorkLogger = instance

        @JvmStatic
        fun e(): WorkLogger = instance
    }
}
