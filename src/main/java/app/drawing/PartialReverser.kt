package app.drawing

import drawing.DrawingOperationsProcessor
import java.util.Collections

/**
 * When enabled, reverses the drawing operations from [startIndex]
 * (inclusive) to the end of the list; earlier operations keep their order.
 */
class PartialReverser(val startIndex: Int) : DrawingOperationsProcessor() {
    override fun process(drawingOperations: ArrayList<*>) {
        if (!enabled) return
        @Suppress("UNCHECKED_CAST")
        val ops = drawingOperations as ArrayList<Any>
        // Example: startIndex 1 on [a, b, c, d] gives [a, d, c, b]. If startIndex is at or past
        // the last index, nothing moves.
        var i = startIndex
        var j = ops.lastIndex
        while (i < j) {
            Collections.swap(ops, i, j)
            i++
            j--
        }
    }
}
