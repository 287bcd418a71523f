// Stand-in for expo-calendar's EventAccessLevel record enum.
package expo.modules.calendar.next.records

enum class EventAccessLevel { CONFIDENTIAL, PRIVATE, PUBLIC, DEFAULT }
