// Stand-in for Expo's ReactActivity: its delegate's React delegate, which can reload the JS bundle.
package react

import android.app.Activity

open class HostActivity : Activity() {
    val activityDelegate = Delegate()

    class Delegate {
        var reactDelegate: ReactDelegate? = ReactDelegate()
    }

    class ReactDelegate {
        var reloads = 0

        fun reload() {
            reloads++
        }
    }
}
