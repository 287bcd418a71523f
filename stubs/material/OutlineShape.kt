// Stand-in for Compose's Shape.createOutline: a shape's outline for a packed size (plain value naming the shape and size).
package material

open class OutlineShape(val name: String) : androidx.compose.ui.graphics.Shape {
    data class Outline(val shape: String, val size: Long)

    open fun createOutline(size: Long, layoutDirection: Any?, density: Any?): Any = Outline(name, size)
}
