// Stand-in for Expo's Package: what an Expo package adds to the application and to the React host.
package expo.modules.core.interfaces

import android.content.Context
import hosting.ReactHostHandler

interface Package {
    fun createApplicationLifecycleListeners(context: Context): List<ApplicationLifecycleListener> = emptyList()

    fun createReactNativeHostHandlers(context: Context): List<ReactHostHandler> = emptyList()
}
