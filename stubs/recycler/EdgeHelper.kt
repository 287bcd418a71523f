// Stand-in for RecyclerView's OrientationHelper: decorated edges of a child and the layout's space.
package recycler

import android.view.View

abstract class EdgeHelper {
    abstract fun decoratedStart(view: View): Int
    abstract fun decoratedEnd(view: View): Int
    abstract fun totalSpace(): Int
    abstract fun startAfterPadding(): Int
}
