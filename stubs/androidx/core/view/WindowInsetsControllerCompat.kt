// Stand-in for AndroidX Core's WindowInsetsControllerCompat: its impl (a) over the window's platform controller.
package androidx.core.view

import android.view.Window

class WindowInsetsControllerCompat(window: Window) {
    @JvmField val a = A_2(window.decorView, 0).apply { d = window.insetsController }
}
