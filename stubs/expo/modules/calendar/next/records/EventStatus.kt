// Stand-in for expo-calendar's EventStatus record enum.
package expo.modules.calendar.next.records

enum class EventStatus { CONFIRMED, TENTATIVE, CANCELED }
