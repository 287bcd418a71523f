// Stand-in for the library helper that reads ActivityManager's historical process exit reasons.
package app.dispatch

import android.app.ActivityManager
import android.app.ApplicationExitInfo

object ExitReasons {
    @JvmStatic
    fun historical(activityManager: ActivityManager, packageName: String): List<ApplicationExitInfo> =
        activityManager.getHistoricalProcessExitReasons(packageName, 0, 0)
}
