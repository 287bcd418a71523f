// Stand-in for AndroidX's WindowInsetsControllerCompat API 30 impl (obfuscated): the view and the platform controller.
package androidx.core.view

import android.view.View
import android.view.WindowInsetsController

class A_2(view: View?, val kind: Int) {
    @JvmField var c: View? = view
    @JvmField var d: WindowInsetsController? = null

    val view: View? get() = c

    /** setAppearanceLightStatusBars. */
    fun F(light: Boolean) {
        val mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        d?.setSystemBarsAppearance(if (light) mask else 0, mask)
    }
}
