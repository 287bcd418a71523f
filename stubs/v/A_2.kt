// Stand-in for a GMS package-manager check (obfuscated): a(pm) is whether the device has the watch feature.
package v

import android.content.pm.PackageManager

object A_2 {
    @JvmStatic
    fun a(pm: PackageManager): Boolean = pm.hasSystemFeature(PackageManager.FEATURE_WATCH)
}
