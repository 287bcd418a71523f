package app.drawing

import drawing.DrawingOperationsProcessor
import java.util.Collections

/**
 * When enabled, reverses the order of all drawing operations.
 */
class FullReverser : DrawingOperationsProcessor() {
    override fun process(drawingOperations: ArrayList<*>) {
        if (!enabled) return
        @Suppress("UNCHECKED_CAST")
        Collections.reverse(drawingOperations as ArrayList<Any>)
    }
}
