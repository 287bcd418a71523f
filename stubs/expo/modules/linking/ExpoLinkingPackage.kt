// Stand-in for expo-linking's Expo package: it gives the activity lifecycle listener that stores the URL the app was opened with.
package expo.modules.linking

import android.content.Context
import expo.modules.core.interfaces.Package
import expo.modules.core.interfaces.ReactActivityLifecycleListener

class ExpoLinkingPackage : Package {
    override fun createReactActivityLifecycleListeners(activityContext: Context): List<ReactActivityLifecycleListener> =
        listOf(ExpoLinkingActivityLifecycleListener())
}
