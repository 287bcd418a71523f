// Stand-in for expo-calendar's stored alarm: offset in minutes and method.
package calendardata

data class AlarmEntity(val offset: Int, val method: AlarmKind?)
