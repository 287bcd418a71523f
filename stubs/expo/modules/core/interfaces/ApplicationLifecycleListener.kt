// Stand-in for Expo's ApplicationLifecycleListener: told when the application is created.
package expo.modules.core.interfaces

import android.app.Application

interface ApplicationLifecycleListener {
    fun onCreate(application: Application) {}
}
