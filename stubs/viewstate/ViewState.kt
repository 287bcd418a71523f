// Stand-in for a Compose/Expo UI view state with a cached built value.
package viewstate

class ViewState {
    @JvmField
    var cache: Any? = null
}
