// Stand-in for Glance's session naming: the session key of an app widget.
package glance.widget.naming

fun sessionKeyFor(appWidgetId: Int): String = "appWidget-$appWidgetId"
