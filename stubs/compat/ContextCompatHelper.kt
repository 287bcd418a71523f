// Stand-in for AndroidX ContextCompat.startForegroundService: starts a service in the foreground.
package compat

import android.content.Context
import android.content.Intent

object ContextCompatHelper {
    @JvmStatic
    fun startForegroundService(context: Context, intent: Intent) {
        context.startForegroundService(intent)
    }
}
