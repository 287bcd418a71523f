// Stand-in for AndroidX SplashScreen's view provider: the pre-31 fallback that removes the splash.
package splash

class SplashController(@JvmField val fallback: Any?)
