// Stand-in for Firebase Analytics' logger: its verbose channel writes to logcat.
package measurement

import android.util.Log

open class MeasurementLogger {
    class Channel(private val priority: Int) {
        /**
         * Writes on every call under tag FA, whereas Firebase Analytics' logger first checks that
         * the priority is loggable.
         */
        fun log(value: Any?, message: String) {
            Log.println(priority, "FA", "$message: $value")
        }

        fun log(message: String) {
            Log.println(priority, "FA", message)
        }

        fun logWithArg(value: Any?, message: String) = log(value, message)

        fun logValue(value: Any?, message: String) = log(value, message)

        fun logValues(first: Any?, second: Any?, message: String) = logWithTwoArgs(first, second, message)

        fun logWithTwoArgs(first: Any?, second: Any?, message: String) {
            Log.println(priority, "FA", "$message: $first, $second")
        }

        fun logWithThreeArgs(message: String, first: Any?, second: Any?, third: Any?) {
            Log.println(priority, "FA", "$message: $first, $second, $third")
        }
    }

    @JvmField val verbose = Channel(Log.VERBOSE)
    @JvmField val debug = Channel(Log.DEBUG)
    @JvmField val info = Channel(Log.INFO)
    @JvmField val warning = Channel(Log.WARN)
    @JvmField val error = Channel(Log.ERROR)
}
