package calendar.model

/** CalendarContract.Events.AVAILABILITY values. */
enum class Availability(val value: Int) { BUSY(0), FREE(1), TENTATIVE(2) }
