package calendar.model

/** CalendarContract.Attendees.ATTENDEE_STATUS values. */
enum class AttendeeStatus(val value: Int) { NONE(0), ACCEPTED(1), DECLINED(2), INVITED(3), TENTATIVE(4) }
