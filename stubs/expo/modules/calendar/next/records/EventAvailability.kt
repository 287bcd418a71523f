// Stand-in for expo-calendar's EventAvailability record enum.
package expo.modules.calendar.next.records

enum class EventAvailability { FREE, TENTATIVE, BUSY }
