// Stand-in for react-native-screens' drawing-operations processor: a switchable pass over a container's child drawing order.
package drawing

abstract class DrawingOperationsProcessor {
    var enabled: Boolean = false

    open fun process(drawingOperations: ArrayList<*>) {}
}
