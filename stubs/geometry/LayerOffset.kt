// Stand-in for Compose's Offset as used for a cached border layer: where the layer is drawn.
package geometry

data class LayerOffset(val x: Float, val y: Float)
