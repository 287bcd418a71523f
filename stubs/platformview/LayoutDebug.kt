// Stand-in for Compose's layout-bounds debug check: the "debug.layout" system property.
package platformview

object LayoutDebug {
    @JvmStatic
    fun shouldShowBounds(): Boolean = try {
        Class.forName("android.os.SystemProperties").getMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, "debug.layout", false) as Boolean
    } catch (e: Exception) {
        false
    }
}
