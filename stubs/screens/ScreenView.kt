// Stand-in for react-native-screens' screen view that is reset and re-laid out when a flag changes.
package screens

import android.content.Context
import android.widget.FrameLayout
import tasks.DeferredAction

open class ScreenView(context: Context) : FrameLayout(context), DeferredAction {
    val invalidationFlags = Flags()
    var resets = 0
    var updates = 0

    fun reset(reason: Any?) {
        resets++
    }

    /** The posted update: runs once the flag is set, and clears it. */
    override fun perform() {
        if (invalidationFlags.needsUpdate) {
            invalidationFlags.needsUpdate = false
            updates++
        }
    }

    class Flags {
        var needsUpdate = false
    }
}
