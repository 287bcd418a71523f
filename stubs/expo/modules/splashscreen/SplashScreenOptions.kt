// Stand-in for Expo's splash screen options.
package expo.modules.splashscreen

class SplashScreenOptions(var duration: Long = 400L, var fade: Boolean = false)
