// Stand-in for expo-system-ui's module: its preferences and applying the root background colour.
package systemui

import android.content.Context
import android.content.SharedPreferences

open class BackgroundColorModule(val context: Context) {
    var appliedColor: Int? = null

    companion object {
        fun preferences(module: BackgroundColorModule): SharedPreferences =
            module.context.getSharedPreferences("expo_ui_preferences", Context.MODE_PRIVATE)

        fun applyBackgroundColor(module: BackgroundColorModule, color: Int) {
            module.appliedColor = color
        }
    }
}
