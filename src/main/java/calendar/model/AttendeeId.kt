/*
 * Gives an attendee id its own type over a plain Long.
 */
package calendar.model

@JvmInline
value class AttendeeId(val value: Long)
