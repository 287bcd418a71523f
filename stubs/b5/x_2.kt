// Stand-in for WorkManager's Logger: e() is the shared logger, b logs at debug level.
package b5

import android.util.Log

open class x_2 {
    fun b(tag: String, message: String, error: Throwable?) {
        Log.d(tag, message, error)
    }

    companion object {
        private val instance = x_2()

        @JvmStatic
        fun e(): x_2 = instance
    }
}
