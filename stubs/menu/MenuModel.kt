// Stand-in for AppCompat's MenuBuilder: a menu and its root menu.
package menu

abstract class MenuModel : android.view.Menu {
    open fun rootMenu(): MenuModel = this

    open fun suspendUpdates() {}

    open fun resumeUpdates() {}
}
