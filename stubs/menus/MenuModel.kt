// Stand-in for AppCompat's MenuBuilder under a second package name: the same class as menu.MenuModel.
package menus

typealias MenuModel = menu.MenuModel
