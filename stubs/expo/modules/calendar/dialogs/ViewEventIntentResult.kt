// Stand-in for expo-calendar's ViewEventIntentResult: the (empty) result of the system event view.
package expo.modules.calendar.dialogs

import java.io.Serializable

class ViewEventIntentResult : Serializable
