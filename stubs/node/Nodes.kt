// Stand-in for Compose's draw and lifecycle node interfaces and the DrawScope a node draws in (records its circles).
package node

interface DrawModifierNode {
    fun DrawScope.draw()
}

interface LifecycleNode {
    fun onAttach()

    fun onDetach()
}

interface SizeAwareNode {
    fun onSizeChanged(size: Long)
}

/** Compose's Canvas over an Android canvas. */
class ComposeCanvas(val native: android.graphics.Canvas) {
    fun save() {
        native.save()
    }

    fun restore() {
        native.restore()
    }

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) {
        native.clipRect(left, top, right, bottom)
    }
}

/** Compose's DrawContext: size, canvas and the transform (whose drawContext is this one). */
class ComposeDrawContext(var size: Long, val canvas: ComposeCanvas) {
    val transform: Transform get() = Transform(this)

    class Transform(val drawContext: ComposeDrawContext)
}

class CanvasScope(val size: Long, val drawContext: ComposeDrawContext)

/** Compose's DrawScope: the same stand-in as drawing.DrawScope, under the name the node code uses. */
typealias DrawScope = drawing.DrawScope

/** Compose's node helpers: the attached layout node (its density), composition local reads and draw invalidation. */
object NodeUtils {
    class Density(val density: Float) {
        fun toPx(dp: Float): Float = dp * density
    }

    class LayoutNode(val density: Density, val locals: Map<Any?, Any?>)

    private val attached = java.util.WeakHashMap<Any, LayoutNode>()
    val invalidations = java.util.WeakHashMap<Any, Int>()

    /** What the layout tree does when it attaches [node]: its density and the composition locals it sees. */
    @JvmStatic
    fun attach(node: Any, density: Float, locals: Map<Any?, Any?>) {
        attached[node] = LayoutNode(Density(density), locals)
    }

    @JvmStatic
    fun requireLayoutNode(node: Any): LayoutNode = attached[node] ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> currentValueOf(node: Any, local: Any?): T = requireLayoutNode(node).locals[local] as T

    @JvmStatic
    fun invalidateDraw(node: Any) {
        invalidations[node] = (invalidations[node] ?: 0) + 1
    }
}
