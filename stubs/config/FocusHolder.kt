// Stand-in for React Native's new-architecture entry point load(); the native side is not here.
package config

object FocusHolder {
    var loaded = false
        private set

    @JvmStatic
    fun load() {
        loaded = true
    }
}
