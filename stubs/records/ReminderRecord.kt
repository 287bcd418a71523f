// Stand-in for expo-calendar's reminder record as JS receives it.
package records

data class ReminderRecord(val relativeOffset: Int?, val method: String?)
