// Stand-in for AppCompat's MenuBuilder.
package menus

open class MenuModel
