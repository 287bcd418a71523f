// Stand-in for a Glance Spacer, Kotlin's Long.coerceIn (h), Glance's session key (l) and expo-iap's result log (z) under one obfuscated name.
package xd

import glance.Glance

object a_2 {
    @JvmStatic
    fun a(modifier: E2.l_2?, composer: r0.n, changed: Int) {
        Glance.emit(composer, L2.m_2(modifier ?: E2.j_2.a))
    }

    @JvmStatic
    fun h(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

    /** Glance's session key of an app widget. */
    @JvmStatic
    fun l(appWidgetId: Int): String = glance.widget.naming.sessionKeyFor(appWidgetId)

    /** expo-iap's result log: logs the method's outcome at debug level. */
    @JvmStatic
    fun z(success: Boolean, method: String) {
        android.util.Log.d("ExpoIap", "$method: $success")
    }

    /** Int.coerceIn */
    @JvmStatic
    fun g(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
