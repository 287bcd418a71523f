// Stand-in for expo-status-bar's helper: the insets controller of its activity's window.
package statusbar

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

class StatusBarHelper(private val activity: Activity) {
    fun insetsController(): WindowInsetsControllerCompat? =
        activity.window?.let { WindowInsetsControllerCompat(it) }
}
