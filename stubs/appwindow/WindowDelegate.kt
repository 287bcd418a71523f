// Stand-in for AppCompat's AppCompatDelegateImpl: the window's panels and their closing.
package appwindow

import android.view.Window
import menu.MenuModel

abstract class WindowDelegate(@JvmField val window: Window) {
    @JvmField var panels: Array<PanelState?> = emptyArray()
    @JvmField var hasActionBar: Boolean = false
    @JvmField var destroyed: Boolean = false

    abstract fun notifyPanelClosed(featureId: Int, panel: PanelState, menu: MenuModel)
    abstract fun closePanel(panel: PanelState, doCallback: Boolean)
}
