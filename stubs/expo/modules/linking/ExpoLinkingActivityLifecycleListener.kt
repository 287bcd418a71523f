// Stand-in for expo-linking's activity lifecycle listener: stores the URL of the activity's intent on create and of each new intent.
package expo.modules.linking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import expo.modules.core.interfaces.ReactActivityLifecycleListener
import state.UriHolder

class ExpoLinkingActivityLifecycleListener : ReactActivityLifecycleListener {
    override fun onCreate(activity: Activity, savedInstanceState: Bundle?) {
        UriHolder.uri = activity.intent?.data
    }

    override fun onNewIntent(intent: Intent): Boolean {
        UriHolder.uri = intent.data
        return false
    }
}
