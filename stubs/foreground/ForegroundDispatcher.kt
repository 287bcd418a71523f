// Stand-in for WorkManager's SystemForegroundDispatcher: the intent that starts a work spec's foreground service.
package foreground

import android.content.Context
import android.content.Intent
import androidx.work.impl.foreground.SystemForegroundService
import work.NotificationDetails
import workmodel.WorkGenerationId

/**
 * Builds the intent that starts the system foreground service for one work generation with its
 * notification details.
 */
object ForegroundDispatcher {
    @JvmField val TAG: String = "WM-SystemFgDispatcher"

    @JvmStatic
    fun startForegroundIntent(context: Context, id: WorkGenerationId, details: NotificationDetails): Intent =
        Intent(context, SystemForegroundService::class.java)
            .setAction("ACTION_START_FOREGROUND")
            .putExtra("KEY_WORKSPEC_ID", id.workSpecId)
            .putExtra("KEY_GENERATION", id.generation)
            .putExtra("KEY_NOTIFICATION_ID", details.notificationId)
            .putExtra("KEY_FOREGROUND_SERVICE_TYPE", details.serviceType)
            .putExtra("KEY_NOTIFICATION", details.notification)
}
