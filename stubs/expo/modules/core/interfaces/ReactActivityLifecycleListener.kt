// Stand-in for Expo's ReactActivityLifecycleListener: told of the React activity's create and of its new intents.
package expo.modules.core.interfaces

import android.app.Activity
import android.content.Intent
import android.os.Bundle

interface ReactActivityLifecycleListener {
    fun onCreate(activity: Activity, savedInstanceState: Bundle?) {}

    /** True when the listener handled [intent]. */
    fun onNewIntent(intent: Intent): Boolean = false
}
