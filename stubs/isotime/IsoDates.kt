// Stand-in for expo-app-metrics' ISO-8601 time helpers (UTC, milliseconds).
package isotime

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object IsoDates {
    @JvmStatic
    fun format(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    @JvmStatic
    fun now(): String = format(Date())
}
