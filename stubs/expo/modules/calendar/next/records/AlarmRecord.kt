// Stand-in for expo-calendar's AlarmRecord: an alarm as JS passes it (offset in minutes, method).
package expo.modules.calendar.next.records

data class AlarmRecord(val relativeOffset: Int? = null, val method: AlarmMethod? = null)
