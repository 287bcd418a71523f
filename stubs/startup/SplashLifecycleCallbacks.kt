// Stand-in for Expo's splash activity callbacks, registered on API 31 to 33 only; plain.
package startup

import android.app.Activity
import android.app.Application
import android.os.Bundle

class SplashLifecycleCallbacks(val activity: Activity, val application: Application, val kind: Int) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
