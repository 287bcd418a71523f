// Stand-in for expo-calendar's AlarmMethod record enum.
package expo.modules.calendar.next.records

enum class AlarmMethod { ALARM, ALERT, EMAIL, SMS, DEFAULT }
