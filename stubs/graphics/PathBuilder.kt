// Stand-in for Compose's Path: the rounded rectangles added to it, and the ones cut out of it by combine.
package graphics

import geometry.DrawArgs

open class PathBuilder {
    val contours = ArrayList<DrawArgs>()
    val holes = ArrayList<DrawArgs>()

    fun reset() {
        contours.clear()
        holes.clear()
    }

    /** op(path1, path2, operation): 0 is Difference, 1 Intersect, 2 Union; the result goes into this path. */
    fun combine(path1: PathBuilder, path2: PathBuilder, operation: Int): Boolean {
        val outer = ArrayList(path1.contours)
        val inner = ArrayList(path2.contours)
        val cut = ArrayList(path1.holes)
        reset()
        contours.addAll(outer)
        holes.addAll(cut)
        if (operation == 0) holes.addAll(inner) else contours.addAll(inner)
        return true
    }

    companion object {
        /** addRoundRect */
        @JvmStatic
        fun appendBounds(path: PathBuilder, bounds: DrawArgs) {
            path.contours.add(bounds)
        }
    }
}
