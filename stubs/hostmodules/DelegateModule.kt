// Stand-in for expo-updates' reload module: its app context and current activity.
package hostmodules

import android.app.Activity

open class DelegateModule(activity: Activity?) {
    val appContext = ActivityContext(activity)

    class ActivityContext(private val activity: Activity?) {
        fun currentActivity(): Activity? = activity
    }
}
