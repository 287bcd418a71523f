// Stand-in for Compose's GraphicsLayerScope (alpha only).
package graphics

class LayerScope {
    var layerAlpha = 1f

    fun setAlpha(value: Float) {
        layerAlpha = value
    }
}
