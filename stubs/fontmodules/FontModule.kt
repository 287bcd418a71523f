// Stand-in for expo-font's module: its app context and the host context it draws with.
package fontmodules

import android.content.Context

open class FontModule(context: Context?) {
    val appContext = AppContextRef(context)

    class AppContextRef(context: Context?) {
        val host = Host(context)
    }

    class Host(private val context: Context?) {
        fun context(): Context? = context
    }
}
