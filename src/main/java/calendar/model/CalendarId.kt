/*
 * Gives a calendar id its own type over a plain Long.
 */
package calendar.model

@JvmInline
value class CalendarId(val value: Long)
