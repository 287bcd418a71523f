// Stand-in for Firebase Analytics' screen service: the current screen, given only when allowed.
package measurement

open class ScreenService {
    class ScreenInfo(@JvmField val name: String?, @JvmField val className: String?, @JvmField val id: Long)

    @JvmField var current: ScreenInfo? = null

    fun currentScreen(allowed: Boolean): ScreenInfo? = if (allowed) current else null
}
