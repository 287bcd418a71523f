// Stand-in for Compose's placeInBox: places a child by its own alignment, else the box's.
package placement

import measure.PlaceInfo
import measure.Placeable
import measure.PlacementScope
import unit.LayoutDirection

object LayoutHelper {
    @JvmStatic
    fun place(
        scope: PlacementScope,
        placeable: Placeable,
        info: PlaceInfo,
        layoutDirection: LayoutDirection,
        boxWidth: Int,
        boxHeight: Int,
        alignment: Alignment,
    ) {
        val (x, y) = (info.alignment ?: alignment).align(placeable.width, placeable.height, boxWidth, boxHeight, layoutDirection)
        scope.place(placeable, x, y)
    }
}
