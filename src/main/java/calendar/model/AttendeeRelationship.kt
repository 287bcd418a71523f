package calendar.model

/** CalendarContract.Attendees.ATTENDEE_RELATIONSHIP values. */
enum class AttendeeRelationship(val value: Int) { NONE(0), ATTENDEE(1), ORGANIZER(2), PERFORMER(3), SPEAKER(4) }
