// Stand-in for WorkManager's ForegroundInfo: the notification id, foreground service type and notification.
package work

import android.app.Notification

class NotificationDetails(@JvmField val notificationId: Int, @JvmField val notification: Notification, @JvmField val serviceType: Int = 0)
