package calendar.model

/** An attendee to add to the event eventId. */
data class NewAttendee(
    val eventId: Long,
    val email: String?,
    val name: String? = null,
    val relationship: AttendeeRelationship? = null,
    val status: AttendeeStatus? = null,
    val type: AttendeeType? = null
)
