// Stand-in for the activity whose theme follows the night mode: its themed context and theme listener.
package screens

import android.content.Context

class ThemeHost(val themedContext: Context, val themeListener: Listener) {
    fun interface Listener {
        fun onThemeChanged(context: Context, host: ThemeHost)
    }
}
