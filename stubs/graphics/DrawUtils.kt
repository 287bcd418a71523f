// Stand-in for Compose's withTransform end: restores the canvas and the draw context's size.
package graphics

object DrawUtils {
    @JvmStatic
    fun restore(drawContext: node.ComposeDrawContext, previousSize: Long) {
        drawContext.canvas.restore()
        drawContext.size = previousSize
    }
}
