// Stand-in for AppCompat's menu callbacks (MenuPresenter.Callback and MenuBuilder.Callback): menu closed, opened, item selected, overflow menu opened.
package menu

interface MenuCallback {
    fun updateMenuItem(item: MenuModel, untimed: Boolean) {}
    fun dispatchMenuOpened(menu: MenuModel): Boolean = false
    fun onMenuItemSelected(menu: MenuModel?, item: android.view.MenuItem?): Boolean = false
    fun openOverflowMenu(panel: MenuModel?) {}
}
