// Stand-in for expo-calendar's reminder model: method and offset in minutes.
package reminders

import calendardata.AlarmKind

data class ReminderSpec(val kind: AlarmKind?, val offset: Int)
