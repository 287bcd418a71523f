// Stand-in for RecyclerView's LayoutParams: margins plus the item decoration insets.
package widget

import android.graphics.Rect
import android.view.ViewGroup

class ListLayoutParams(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {
    @JvmField val decorInsets = Rect()
}
