// Stand-in for Compose's Path: records its rectangles, outlines and path operations.
package graphics

class Path {
    val rects = ArrayList<geometry.Rect>()
    val outlines = ArrayList<Any?>()
    var opFirst: Path? = null
    var opSecond: Path? = null
    var opMode = -1

    fun op(first: Path, second: Path, mode: Int): Boolean {
        opFirst = first
        opSecond = second
        opMode = mode
        return true
    }

    companion object {
        @JvmStatic
        fun addRect(path: Path, rect: geometry.Rect) {
            path.rects.add(rect)
        }
    }
}
