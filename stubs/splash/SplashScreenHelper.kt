// Stand-in for AndroidX SplashScreen's base impl under the name the splash handler uses: the same class as splashimpl.SplashDelegate.
package splash

typealias SplashScreenHelper = splashimpl.SplashDelegate
