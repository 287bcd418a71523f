// Stand-in for Expo's splash-screen state: the installed splash, its marker listener and the first-frame hold.
package startup

import com.facebook.react.bridge.ReactMarker
import splashimpl.SplashDelegate
import splashscreen.SplashScreenController

object StartupFlags {
    @JvmStatic var splashScreen: SplashScreenController? = null

    @JvmStatic val markerListener = ReactMarker.MarkerListener { _, _, _ -> }

    /** True while the installed splash's keep condition holds; false once it ends or with no splash. */
    @JvmStatic val holdDrawing: Boolean
        get() = (splashScreen?.delegate as? SplashDelegate)?.keepCondition?.shouldKeepOnScreen() == true
}
