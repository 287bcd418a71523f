// Stand-in for AndroidX FragmentManager.isLoggingEnabled.
package fragment

object FragmentLog {
    @JvmStatic
    fun isLoggable(level: Int): Boolean = false
}
