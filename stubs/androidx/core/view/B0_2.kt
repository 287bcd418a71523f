// Stand-in for an obfuscated AndroidX helper: D() is the R SDK-extension version the photo picker check reads.
package androidx.core.view

import android.os.Build
import android.os.ext.SdkExtensions

object B0_2 {
    @JvmStatic
    fun D(): Int = SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R)
}
