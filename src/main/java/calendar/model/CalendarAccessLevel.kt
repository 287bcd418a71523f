/*
 * Maps each calendar access level to its integer code, rising by 100 per level.
 */
package calendar.model

/** CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL values. */
enum class CalendarAccessLevel(val value: Int) {
    NONE(0), FREEBUSY(100), READ(200), RESPOND(300), OVERRIDE(400), CONTRIBUTOR(500), EDITOR(600), OWNER(700), ROOT(800)
}
