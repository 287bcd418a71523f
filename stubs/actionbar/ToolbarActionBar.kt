// Stand-in for AppCompat's ToolbarActionBar: the window callback and the decor toolbar whose overflow menu it opens.
package actionbar

import android.view.Window

class ToolbarActionBar(@JvmField val windowCallback: Window.Callback) {
    @JvmField val decor = Decor()

    /** The decor toolbar's menu. */
    @JvmField var menu: android.view.Menu? = null

    fun getMenu(): android.view.Menu = checkNotNull(menu)

    class Decor {
        @JvmField val toolbar = Toolbar()
    }

    class Toolbar {
        @JvmField var overflowMenuShowing = false
        fun isOverflowMenuShowing(): Boolean = overflowMenuShowing
    }
}
