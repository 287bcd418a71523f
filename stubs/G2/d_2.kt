// Glance's AppWidgetId under an obfuscated name: the same stand-in as androidx.glance.appwidget.AppWidgetId, under the name its callers use.
package G2

typealias d_2 = androidx.glance.appwidget.AppWidgetId
