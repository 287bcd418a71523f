package app.functions

import com.google.protobuf.Timestamp
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalUnit

/**
 * Time units of timestamp_add and timestamp_sub, and the range a Firestore timestamp may hold.
 * Arithmetic that overflows a long throws ArithmeticException, which the functions turn into an
 * error.
 */
object TimeUnits {
    /** 0001-01-01T00:00:00Z. */
    private const val MIN_SECONDS = -62135596800L

    /** 9999-12-31T23:59:59Z. */
    private const val MAX_SECONDS = 253402300799L

    private const val NANOS_PER_SECOND = 1_000_000_000L

    /** Only the units the pre-API-26 path knows are accepted, so both paths agree. */
    @JvmStatic
    fun unitOf(name: String): TemporalUnit = when (name) {
        "microsecond" -> ChronoUnit.MICROS
        "millisecond" -> ChronoUnit.MILLIS
        "second" -> ChronoUnit.SECONDS
        "minute" -> ChronoUnit.MINUTES
        "hour" -> ChronoUnit.HOURS
        "day" -> ChronoUnit.DAYS
        else -> throw IllegalArgumentException("Unsupported time unit: $name")
    }

    @JvmStatic
    fun isValid(nanos: Int, seconds: Long): Boolean =
        seconds in MIN_SECONDS..MAX_SECONDS && nanos >= 0 && nanos < NANOS_PER_SECOND

    @JvmStatic
    fun addSeconds(ts: Timestamp, seconds: Long): Timestamp = Timestamp(Math.addExact(ts.seconds, seconds), ts.nanos)

    @JvmStatic
    fun subtractSeconds(ts: Timestamp, seconds: Long): Timestamp = Timestamp(Math.subtractExact(ts.seconds, seconds), ts.nanos)

    /** Adds seconds and nanoseconds, carrying the nanoseconds into [0, 1e9). */
    @JvmStatic
    fun addSecondsNanos(ts: Timestamp, seconds: Long, nanos: Long): Timestamp {
        val totalNanos = ts.nanos + nanos
        val carry = Math.floorDiv(totalNanos, NANOS_PER_SECOND)
        return Timestamp(
            Math.addExact(Math.addExact(ts.seconds, seconds), carry),
            Math.floorMod(totalNanos, NANOS_PER_SECOND).toInt()
        )
    }

    @JvmStatic
    fun subtractSecondsNanos(ts: Timestamp, seconds: Long, nanos: Long): Timestamp =
        addSecondsNanos(ts, Math.negateExact(seconds), Math.negateExact(nanos))
}
