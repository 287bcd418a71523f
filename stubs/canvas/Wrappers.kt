// Stand-in for Compose's nativeCanvas accessor.
package canvas

object Wrappers {
    @JvmStatic
    fun nativeCanvas(canvas: node.ComposeCanvas): android.graphics.Canvas = canvas.native
}
