// Stand-in for AndroidX SplashScreen: the splash of an activity, through its platform delegate.
package splashscreen

import android.app.Activity
import splashimpl.SplashDelegate

class SplashScreenController(activity: Activity) {
    val delegate: Any = SplashDelegate(activity)
}
