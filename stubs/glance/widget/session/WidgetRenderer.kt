// Stand-in for Glance's widget renderer; no RemoteViews here, it records what it rendered.
package glance.widget.session

import android.content.Context

class WidgetRenderer(val context: Context) {
    suspend fun render(widget: WidgetDefinition, key: AppWidgetKey) {
        rendered.add(key)
    }

    companion object {
        @JvmStatic
        val rendered = mutableListOf<AppWidgetKey>()
    }
}
