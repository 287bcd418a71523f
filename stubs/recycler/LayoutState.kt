// Stand-in for RecyclerView.State: the adapter item count seen by the layout.
package recycler

open class LayoutState(private val count: Int = 0) {
    open fun itemCount(): Int = count
}
