/*
 * Sends an update broadcast to each listed widget receiver that currently has placed widgets,
 * passing the ids of those widgets.
 */
package app.widget2

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

internal object WidgetRefresher {
    /**
     * Each class name is paired with the calling context's package name, so these receivers must
     * belong to the same application package.
     */
    val widgetReceivers = arrayOf(
        "com.cybedor.app.widget.StreakMissionWidgetReceiver",
        "com.cybedor.app.widget.CountdownWidgetReceiver"
    )

    fun refreshWidgets(context: Context) {
        val widgetManager = AppWidgetManager.getInstance(context)
        widgetReceivers.forEach { receiverClassName ->
            val componentName = ComponentName(context.packageName, receiverClassName)
            val ids = widgetManager.getAppWidgetIds(componentName)
            // Receivers with no placed widgets are skipped, so no broadcast is sent for them.
            if (ids.isEmpty()) {
                return@forEach
            }

            // Setting component makes the broadcast explicit, so only this receiver gets it.
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).apply {
                component = componentName
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.sendBroadcast(intent)
        }
    }
}
