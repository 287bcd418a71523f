// Stand-in for AppCompat's MenuBuilder.Callback.
package menus

import android.view.MenuItem

interface MenuCallback {
    fun onMenuItemSelected(menuBuilder: MenuModel, menuItem: MenuItem): Boolean
    /**
     * AppCompat's MenuBuilder.Callback names this method onMenuModeChange, not onMenuModeChanged.
     */
    fun onMenuModeChanged(menuBuilder: MenuModel)
}
