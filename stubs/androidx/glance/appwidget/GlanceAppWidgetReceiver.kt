// Stand-in for Glance's GlanceAppWidgetReceiver: on an update it composes its widget for each id at the widget's placed size and keeps what was shown.
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import glance.EmittableWithChildren

abstract class GlanceAppWidgetReceiver : AppWidgetProvider() {
    abstract val glanceAppWidget: G2.K_2

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (id in appWidgetIds) {
            val options = appWidgetManager.getAppWidgetOptions(id)
            val width = options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) ?: 0
            val height = options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) ?: 0
            val placed = (width.toFloat().toRawBits().toLong() shl 32) or (height.toFloat().toRawBits().toLong() and 0xffffffffL)
            shown[id] = glanceAppWidget.render(context, placed)
        }
    }

    companion object {
        /** What each widget id showed after its last update. */
        @JvmStatic
        val shown: MutableMap<Int, EmittableWithChildren> = java.util.concurrent.ConcurrentHashMap()
    }
}
