// Stand-in for Compose's border cache draw block: what a recorded border layer holds.
package drawsupport

import geometry.LayerOffset
import graphics.PathBuilder
import graphics.PathShape
import graphics.PathStyle

data class DrawContentBlock(
    val offset: LayerOffset,
    val shape: PathShape,
    val style: PathStyle,
    val strokeWidth: Float,
    val path: PathBuilder,
)
