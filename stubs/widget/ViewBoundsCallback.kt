// Stand-in for RecyclerView's ViewBoundsCheck.Callback: the parent's bounds and the children's offsets.
package widget

import android.view.View

interface ViewBoundsCallback {
    fun getRemaining(): Int
    fun getItemCount(): Int
    fun getViewAt(i: Int): View
    fun getStartOffset(view: View): Int
    fun getEndOffset(view: View): Int
}
