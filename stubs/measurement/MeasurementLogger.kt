// Stand-in for Firebase Analytics' logger: its verbose channel writes to logcat.
package measurement

import android.util.Log

open class MeasurementLogger {
    class Channel(private val priority: Int) {
        fun log(value: Any?, message: String) {
            Log.println(priority, "FA", "$message: $value")
        }
    }

    @JvmField val verbose = Channel(Log.VERBOSE)
}
