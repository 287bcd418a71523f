// Stand-in for Compose's DrawTransform: the translation applied to what is drawn next.
package drawsupport

class TransformNode {
    var dx = 0f
    var dy = 0f

    fun translate(x: Float, y: Float) {
        dx += x
        dy += y
    }
}
