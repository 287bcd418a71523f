/*
 * Declares the module named WidgetBridge, whose two functions write or delete the same preference
 * key that SnapshotAction uses and then trigger a widget refresh.
 */
package app.widget2

import android.content.Context
import modules.Module
import modules.ModuleDefinition

class WidgetModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("WidgetBridge")

        Function("setSnapshot") { json: String ->
            val context = appContext.contextRef.get() ?: return@Function false
            val prefs = context.getSharedPreferences("cybedor_widget_snapshot", Context.MODE_PRIVATE)
            // apply() updates the in-memory preferences before returning and saves to disk in the
            // background.
            prefs.edit().putString("widgetSnapshotV1", json).apply()
            WidgetRefresher.refreshWidgets(context)
            true
        }

        Function<Any>("clearSnapshot") {
            // Returns false without touching preferences when the context has been released.
            val context = appContext.contextRef.get() ?: return@Function false
            val prefs = context.getSharedPreferences("cybedor_widget_snapshot", Context.MODE_PRIVATE)
            prefs.edit().remove("widgetSnapshotV1").apply()
            WidgetRefresher.refreshWidgets(context)
            true
        }
    }
}
