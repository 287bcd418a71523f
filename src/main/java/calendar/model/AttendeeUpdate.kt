package calendar.model

import expo.modules.kotlin.types.ValueOrUndefined

/** Changes to attendee id; fields left undefined stay as they are. */
data class AttendeeUpdate(
    val id: Long,
    val email: ValueOrUndefined<String> = ValueOrUndefined.Undefined(),
    val name: ValueOrUndefined<String> = ValueOrUndefined.Undefined(),
    val relationship: ValueOrUndefined<AttendeeRelationship> = ValueOrUndefined.Undefined(),
    val status: ValueOrUndefined<AttendeeStatus> = ValueOrUndefined.Undefined(),
    val type: ValueOrUndefined<AttendeeType> = ValueOrUndefined.Undefined()
)
