// Stand-in for expo-system-ui's module (JS name ExpoSystemUI): setBackgroundColorAsync (the app's ModuleFunctionDispatcher kind 3) stores the colour, and applying it sets it on the current activity's root view.
package systemui

import android.content.Context
import android.content.SharedPreferences
import bridge.ModuleFunctionDispatcher
import modules.Module
import modules.ModuleDefinition

open class BackgroundColorModule : Module() {
    val context: Context get() = appContext.reactContext

    override fun definition() = ModuleDefinition {
        Name("ExpoSystemUI")
        AsyncFunction("setBackgroundColorAsync", ModuleFunctionDispatcher(this@BackgroundColorModule, 3))
    }

    companion object {
        fun preferences(module: BackgroundColorModule): SharedPreferences =
            module.context.getSharedPreferences("expo_ui_preferences", Context.MODE_PRIVATE)

        /** Sets [color] on the root view of the current activity's window, on the UI thread. */
        fun applyBackgroundColor(module: BackgroundColorModule, color: Int) {
            val activity = module.appContext.currentActivity() ?: throw IllegalStateException("The current activity is no longer available")
            activity.runOnUiThread { activity.window.decorView.rootView.setBackgroundColor(color) }
        }
    }
}
