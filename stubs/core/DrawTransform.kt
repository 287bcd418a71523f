// Stand-in for Compose's DrawTransform: rotation about a packed pivot, recorded, and the translation applied to what is drawn next.
package core

class DrawTransform {
    val rotations = ArrayList<Pair<Long, Float>>()
    var dx = 0f
    var dy = 0f

    fun rotate(pivot: Long, degrees: Float) {
        rotations.add(pivot to degrees)
    }

    fun translate(x: Float, y: Float) {
        dx += x
        dy += y
    }
}
