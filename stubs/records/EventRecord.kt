// Stand-in for expo-calendar's EventRecord as JS receives it.
package records

import expo.modules.calendar.next.records.EventAccessLevel
import expo.modules.calendar.next.records.EventAvailability
import expo.modules.calendar.next.records.EventStatus
import expo.modules.calendar.next.records.RecurrenceRuleRecord

data class EventRecord(
    val id: String?,
    val alarms: List<ReminderRecord>?,
    val calendarId: String?,
    val title: String?,
    val notes: String?,
    val startDate: String?,
    val endDate: String?,
    val allDay: Boolean?,
    val location: String?,
    val endTimeZone: String?,
    val timeZone: String?,
    val availability: EventAvailability?,
    val organizerEmail: String?,
    val accessLevel: EventAccessLevel?,
    val guestsCanModify: Boolean?,
    val guestsCanInviteOthers: Boolean?,
    val guestsCanSeeGuests: Boolean?,
    val originalId: String?,
    val instanceId: String?,
    val recurrenceRule: RecurrenceRuleRecord?,
    val status: EventStatus?,
)
