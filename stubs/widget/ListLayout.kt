// Stand-in for RecyclerView's LayoutManager: its width, padding and children.
package widget

import android.view.View
import android.view.ViewGroup

class ListLayout(private val parent: ViewGroup) {
    val width: Int get() = parent.width

    fun paddingRight(): Int = parent.paddingRight

    fun childCount(): Int = parent.childCount

    fun childAt(index: Int): View = parent.getChildAt(index)
}
