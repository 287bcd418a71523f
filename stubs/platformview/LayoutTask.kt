// Stand-in for Compose's view runnables (kind 2: re-layout for the bounds flag, kind 3: invalidate): the view is invalidated.
package platformview

class LayoutTask(@JvmField val view: layout.LayoutView, @JvmField val kind: Int) : Runnable {
    override fun run() = view.invalidate()
}
