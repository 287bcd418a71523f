// Stand-in for AndroidX's RecyclerView (obfuscated members): a ViewGroup; F() reads a child's view holder, R is the adapter helper.
package androidx.recyclerview.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup

open class RecyclerView(context: Context) : ViewGroup(context) {
    @JvmField
    var R: Any? = null

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    companion object {
        @JvmStatic
        fun F(child: View): Any? = null
    }
}
