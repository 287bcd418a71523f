// Stand-in for Compose's DrawContext: canvas, its save count and transform.
package node

class DrawContext(val canvas: android.graphics.Canvas) {
    val transform = core.DrawTransform()

    fun canvas(): android.graphics.Canvas = canvas

    fun size(): Int = canvas.saveCount
}
