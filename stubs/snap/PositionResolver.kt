// Stand-in for Compose's SnapPosition: where an item snaps within the layout.
package snap

interface PositionResolver {
    fun computeColor(layoutSize: Int, itemSize: Int, beforePadding: Int, afterPadding: Int, itemIndex: Int, itemCount: Int): Int
}
