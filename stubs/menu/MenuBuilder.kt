// Stand-in for react-native-enriched-markdown's context menu builder: records the items added, in order.
package menu

class MenuBuilder {
    class Item(val kind: MenuItemKind, val label: String, val action: () -> Unit)

    val items = ArrayList<Item>()

    fun addItem(kind: MenuItemKind, label: String, action: () -> Unit) {
        items.add(Item(kind, label, action))
    }
}
