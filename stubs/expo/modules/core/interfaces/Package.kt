// Stand-in for Expo's Package: what an Expo package adds to the application, to the React host and to its activity.
package expo.modules.core.interfaces

import android.content.Context
import hosting.ReactHostHandler

interface Package {
    fun createApplicationLifecycleListeners(context: Context): List<ApplicationLifecycleListener> = emptyList()

    fun createReactNativeHostHandlers(context: Context): List<ReactHostHandler> = emptyList()

    fun createReactActivityLifecycleListeners(activityContext: Context): List<ReactActivityLifecycleListener> = emptyList()
}
