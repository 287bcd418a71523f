// Stand-in for Compose's nativeCanvas accessor.
package canvas

object Wrappers {
    @JvmStatic
    fun nativeCanvas(canvas: node.ComposeCanvas): android.graphics.Canvas = canvas.native

    /** nativeCanvas of a canvas handed on untyped. */
    @JvmStatic
    fun a(canvas: Any?): android.graphics.Canvas = canvas as? android.graphics.Canvas ?: android.graphics.Canvas()
}
