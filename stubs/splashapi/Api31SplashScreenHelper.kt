// Stand-in for AndroidX SplashScreen's API 31 impl: the platform splash, through the same delegate.
package splashapi

import android.app.Activity
import splashimpl.SplashDelegate

class Api31SplashScreenHelper(activity: Activity) : SplashDelegate(activity)
