// Stand-in for Media3's Util: posting to a handler, time units, xs:dateTime parsing and binarySearchFloor.
package common

import android.os.Handler
import android.os.Looper
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset

object Util {
    @JvmField val TAG = "Util"

    /** Runs the runnable at once on the handler's thread, else posts it; false when the post failed. */
    @JvmStatic
    fun postOrRun(handler: Handler, runnable: Runnable): Boolean {
        if (handler.looper == Looper.myLooper()) {
            runnable.run()
            return true
        }
        return handler.post(runnable)
    }

    /** Milliseconds to microseconds; the unset time (C.TIME_UNSET) stays unset. */
    @JvmStatic
    fun msToUs(timeMs: Long): Long = if (timeMs == TIME_UNSET) timeMs else timeMs * 1000

    /** An xs:dateTime as epoch milliseconds; without a zone it is read as UTC. */
    @JvmStatic
    fun parseXsDateTime(value: String): Long =
        if (value.endsWith("Z") || Regex("[+-]\\d{2}:?\\d{2}$").containsMatchIn(value.substringAfter('T'))) {
            OffsetDateTime.parse(value).toInstant().toEpochMilli()
        } else {
            LocalDateTime.parse(value).toInstant(ZoneOffset.UTC).toEpochMilli()
        }

    /** The index of the first element at (inclusive) or the last below the value, kept in bounds. */
    @JvmStatic
    fun binarySearchFloor(array: LongArray, value: Long, inclusive: Boolean): Int {
        var index = java.util.Arrays.binarySearch(array, value)
        if (index < 0) {
            index = -(index + 2)
        } else {
            while (--index >= 0 && array[index] == value) {}
            if (inclusive) index++
        }
        return maxOf(0, index)
    }

    private const val TIME_UNSET = -9223372036854775807L
}
