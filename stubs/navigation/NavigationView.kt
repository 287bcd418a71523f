// Stand-in for Material's NavigationBarView: its item-selected listener.
package navigation

open class NavigationView {
    @JvmField var selectedListener: Any? = null
}
