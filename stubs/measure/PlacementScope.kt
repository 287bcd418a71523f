// Stand-in for Compose's Placeable.PlacementScope: records where each child is placed.
package measure

open class PlacementScope {
    val placements = LinkedHashMap<Placeable, Pair<Int, Int>>()

    fun place(placeable: Placeable, x: Int, y: Int) {
        placements[placeable] = x to y
    }
}
