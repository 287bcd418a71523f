// Stand-in for Glance's app-widget key.
package glance.widget.session

data class AppWidgetKey(val appWidgetId: Int)
