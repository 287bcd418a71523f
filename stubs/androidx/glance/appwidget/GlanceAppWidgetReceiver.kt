// Stand-in for Glance's GlanceAppWidgetReceiver: on an update or a change of a widget's options (its size) it composes its widget for each id at the widget's placed size, translates it into RemoteViews and hands them to the AppWidgetManager.
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import app.glance.support.LayoutUtils
import app.ui.util.ViewHelper

abstract class GlanceAppWidgetReceiver : AppWidgetProvider() {
    abstract val glanceAppWidget: G2.K_2

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Robolectric hands an explicit update to every receiver whose filter matches: each draws only its own widgets.
        val own = appWidgetManager.getAppWidgetIds(ComponentName(context, javaClass))
        for (id in appWidgetIds.filter { it in own }) {
            val options = appWidgetManager.getAppWidgetOptions(id)
            val width = options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) ?: 0
            val height = options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) ?: 0
            val placed = ViewHelper.packFloats(width.toFloat(), height.toFloat())
            val views = LayoutUtils.createRemoteViews(context, id, glanceAppWidget.render(context, placed), null, 0, null)
            appWidgetManager.updateAppWidget(id, views)
        }
    }

    // A resized widget is drawn again at the size its new options give.
    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) =
        onUpdate(context, appWidgetManager, intArrayOf(appWidgetId))
}
