// Stand-in for expo-calendar's row id wrapper.
package calendarmodel

data class EntityId(val value: Long)
