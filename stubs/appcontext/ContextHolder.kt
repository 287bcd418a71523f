// Stand-in for Chromium's ContextUtils: the application context (the running app's, as the library is given it at start).
package appcontext

import android.content.Context

object ContextHolder {
    @JvmStatic
    val value: Context get() = applicationContext

    @JvmStatic
    val applicationContext: Context by lazy {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    }
}
