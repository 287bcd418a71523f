// Stand-in for Compose's DrawTransform: rotation about a packed pivot, recorded.
package core

class DrawTransform {
    val rotations = ArrayList<Pair<Long, Float>>()

    fun rotate(pivot: Long, degrees: Float) {
        rotations.add(pivot to degrees)
    }
}
