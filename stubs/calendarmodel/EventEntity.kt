// Stand-in for expo-calendar's event row as read from the calendar provider.
package calendarmodel

class EventEntity(
    val id: Long,
    val calendarId: EntityId? = null,
    val title: String? = null,
    val notes: String? = null,
    val startDate: Long? = null,
    val endDate: Long? = null,
    val allDay: Boolean? = null,
    val location: String? = null,
    val endTimeZone: String? = null,
    val timeZone: String? = null,
    val availability: Availability? = null,
    val organizerEmail: String? = null,
    val accessLevel: AccessLevel? = null,
    val guestsCanModify: Boolean? = null,
    val guestsCanInviteOthers: Boolean? = null,
    val guestsCanSeeGuests: Boolean? = null,
    val originalId: EntityId? = null,
    val recurrenceRule: RRule? = null,
    val status: Status? = null,
)
