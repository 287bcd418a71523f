// Stand-in for AppCompat's PanelFeatureState: one panel of the window and its menu.
package appwindow

import menu.MenuModel

class PanelState(@JvmField val featureId: Int) {
    @JvmField var menu: MenuModel? = null
}
