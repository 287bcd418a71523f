// Stand-in for AndroidX SplashScreen's platform delegate: installs the splash and holds its keep condition.
package splashimpl

import android.app.Activity
import splashscreen.KeepOnScreenCondition

class SplashDelegate(val activity: Activity) {
    var installed = false
        private set

    var keepCondition: KeepOnScreenCondition? = null
        private set

    fun install() {
        installed = true
    }

    fun setKeepCondition(condition: KeepOnScreenCondition) {
        keepCondition = condition
    }
}
