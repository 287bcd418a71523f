/*
 * Callable that, for kind 0, saves the JSON string from args[0] under one key in a private
 * shared-preferences file and, for any other kind, deletes that key. Either way it then calls
 * WidgetRefresher and returns true, or returns false without writing when the context reference is
 * cleared.
 */
package app.widget2

import android.content.Context

internal class SnapshotAction(
    private val bridge: WidgetModule,
    private val kind: Int,
) : Function1<Array<out Any?>, Boolean> {
    override fun invoke(args: Array<out Any?>): Boolean = when (kind) {
        0 -> {
            // The cast throws if args is empty or args[0] is not a String.
            val json = args[0] as String
            val context = bridge.appContext.contextRef.get() ?: return false
            val prefs = context.getSharedPreferences("cybedor_widget_snapshot", Context.MODE_PRIVATE)
            prefs.edit().putString("widgetSnapshotV1", json).apply()
            WidgetRefresher.refreshWidgets(context)
            true
        }
        else -> {
            val context = bridge.appContext.contextRef.get() ?: return false
            val prefs = context.getSharedPreferences("cybedor_widget_snapshot", Context.MODE_PRIVATE)
            prefs.edit().remove("widgetSnapshotV1").apply()
            WidgetRefresher.refreshWidgets(context)
            true
        }
    }
}
