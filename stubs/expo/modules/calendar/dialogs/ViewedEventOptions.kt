// Stand-in for expo-calendar's ViewedEventOptions: which event the system view opens, and whether in a new task.
package expo.modules.calendar.dialogs

import java.io.Serializable

data class ViewedEventOptions(val id: String, val startNewActivityTask: Boolean = true) : Serializable
