package app.render

/**
 * Represents a date.
 *
 * Properties are:
 * - [year] the year of the date
 * - [month] the month of the date
 * - [dayOfMonth] the day of the month
 * - [utcTimeMillis] the UTC time of the date in milliseconds, by which dates are ordered
 */
internal data class CalendarDate(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int,
    val utcTimeMillis: Long,
) : Comparable<CalendarDate> {

    /**
     * Ordering uses only utcTimeMillis, but the data-class equals compares all four fields, so
     * compareTo can return 0 for unequal dates.
     */
    override fun compareTo(other: CalendarDate): Int {
        return utcTimeMillis.compareTo(other.utcTimeMillis)
    }
}
