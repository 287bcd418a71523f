// Stand-in for AndroidX SplashScreen's platform delegate: installs the splash and holds its keep condition.
package splashimpl

import android.app.Activity
import splashscreen.KeepOnScreenCondition

open class SplashDelegate(val activity: Activity) {
    var installed = false
        private set

    var keepCondition: KeepOnScreenCondition? = null
        private set

    fun install() {
        installed = true
    }

    /** The splash view is taken away. */
    fun dismiss() {
        installed = false
    }

    fun setKeepCondition(condition: KeepOnScreenCondition) {
        keepCondition = condition
    }
}
