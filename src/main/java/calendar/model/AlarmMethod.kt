package calendar.model

/** CalendarContract.Reminders.METHOD values. */
enum class AlarmMethod(val value: Int) { DEFAULT(0), ALERT(1), EMAIL(2), SMS(3), ALARM(4) }
