// Stand-in for a Glance app widget: makes the key a render runs under.
package glance.widget.session

fun interface WidgetDefinition {
    fun createKey(): AppWidgetKey
}
