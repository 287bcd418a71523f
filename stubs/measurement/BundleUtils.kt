// Stand-in for Firebase Analytics' screen-parameter helper: writes the screen's name (_sn), class (_sc) and id (_si) into an event bundle.
package measurement

import android.os.Bundle

object BundleUtils {
    @JvmStatic
    fun addScreenInfo(screen: ScreenService.ScreenInfo?, bundle: Bundle, overwrite: Boolean) {
        if (screen == null) return
        if (overwrite || !bundle.containsKey("_sc")) {
            screen.name?.let { bundle.putString("_sn", it) } ?: bundle.remove("_sn")
            screen.className?.let { bundle.putString("_sc", it) } ?: bundle.remove("_sc")
            bundle.putLong("_si", screen.id)
        }
    }
}
