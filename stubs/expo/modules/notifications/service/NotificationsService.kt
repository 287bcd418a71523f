// Stand-in for expo-notifications' NotificationsService: a handles a broadcast intent (plain).
package expo.modules.notifications.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

open class NotificationsService : BroadcastReceiver() {
    /**
     * Empty here, so a received broadcast does nothing; expo-notifications' service handles the
     * intent.
     */
    override fun onReceive(context: Context, intent: Intent) {}

    companion object {
        @JvmStatic
        fun a(intent: Intent?, result: BroadcastReceiver.PendingResult?, service: NotificationsService?, context: Context?): Any? {
            result?.finish()
            return Unit
        }
    }
}
