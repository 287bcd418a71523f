// Stand-in for AppCompat's MenuPresenter.Callback: menu closed and opened.
package menu

interface MenuCallback {
    fun updateMenuItem(item: MenuModel, untimed: Boolean)
    fun dispatchMenuOpened(menu: MenuModel): Boolean
}
