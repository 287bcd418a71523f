// Stand-in for AndroidX SplashScreen's keep condition: the splash stays while it answers true.
package splashscreen

fun interface KeepOnScreenCondition {
    fun shouldKeepOnScreen(): Boolean
}
