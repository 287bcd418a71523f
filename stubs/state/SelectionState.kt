// Stand-in for Compose's selection state: an IntState holding the selected index.
package state

class SelectionState(@JvmField var selected: Int) : IntState {
    override val intValue: Int get() = selected

    var selectedIndex: Int
        get() = selected
        set(value) {
            selected = value
        }
}
