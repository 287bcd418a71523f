// Stand-in for Compose's draw-context canvas restore helper.
package core

object CanvasState {
    @JvmStatic
    fun restore(context: node.DrawContext, count: Int) {
        context.canvas().restoreToCount(count)
    }
}
