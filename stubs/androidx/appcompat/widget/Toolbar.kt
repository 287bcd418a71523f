// Stand-in for AppCompat's Toolbar: u() shows its overflow menu (recorded).
package androidx.appcompat.widget

import android.content.Context
import android.view.ViewGroup

open class Toolbar(context: Context) : ViewGroup(context) {
    @JvmField var overflowShown: Boolean = false

    fun u() {
        overflowShown = true
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
