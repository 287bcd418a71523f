package calendar.model

/** CalendarContract.Attendees.ATTENDEE_TYPE values. */
enum class AttendeeType(val value: Int) { NONE(0), REQUIRED(1), OPTIONAL(2), RESOURCE(3) }
