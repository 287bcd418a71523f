// Stand-in for Expo's cache of the application lifecycle listeners, built once from the package list.
package listenercache

import expo.modules.core.interfaces.ApplicationLifecycleListener

object LifecycleRegistry {
    @JvmStatic var listeners: List<ApplicationLifecycleListener>? = null
}
