// Stand-in for expo-calendar's reminder row.
package reminder

class ReminderEntity(val minutes: Int?, val method: String?)
