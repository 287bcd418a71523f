package calendar.model

/** A calendar to create under a (sync) account. */
data class NewCalendar(
    val name: String,
    val displayName: String?,
    val accountName: String,
    val accountType: String,
    val ownerAccount: String?,
    val color: Int? = null,
    val accessLevel: CalendarAccessLevel? = null,
    val timeZone: String? = null,
    val isVisible: Boolean = true,
    val syncEvents: Boolean = true,
    val allowedReminders: List<AlarmMethod> = emptyList(),
    val allowedAvailability: List<Availability> = emptyList(),
    val allowedAttendeeTypes: List<AttendeeType> = emptyList()
)
