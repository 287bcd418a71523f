// Stand-in for AndroidX CoordinatorLayout.
package androidx.coordinatorlayout.widget

import android.content.Context
import android.widget.FrameLayout

/**
 * Extends FrameLayout with an empty onChildViewsChanged; the real CoordinatorLayout extends
 * ViewGroup and dispatches dependent-view changes.
 */
open class CoordinatorLayout(context: Context) : FrameLayout(context) {
    open fun onChildViewsChanged(type: Int) {}
}
