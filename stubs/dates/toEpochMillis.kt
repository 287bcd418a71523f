// Stand-in for expo-calendar's date helper: an ISO-8601 string or a number of epoch milliseconds, as milliseconds.
package dates

import expo.modules.kotlin.types.Either
import java.time.Instant

fun Either<String, Double>.toEpochMillis(): Long {
    val v = value
    return if (v is Number) v.toLong() else Instant.parse(v as String).toEpochMilli()
}
