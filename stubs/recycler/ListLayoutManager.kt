// Stand-in for RecyclerView.LayoutManager: child count, and a child's adapter position from its layout params.
package recycler

import android.view.View
import android.view.ViewGroup

open class ListLayoutManager(private val children: Int = 0) {
    open fun childCount(): Int = children

    /** RecyclerView.LayoutParams: the adapter position the child is laid out for. */
    class LayoutParams(width: Int, height: Int, val position: Int) : ViewGroup.LayoutParams(width, height)

    companion object {
        @JvmStatic
        fun positionOf(view: View): Int = (view.layoutParams as? LayoutParams)?.position ?: -1
    }
}
