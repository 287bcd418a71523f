// Stand-in for expo-calendar's stored alarm method enum.
package calendardata

enum class AlarmKind { ALARM, ALERT, EMAIL, SMS, DEFAULT }
