// Stand-in for Compose's Path: its contours (x, y point runs and rounded rectangles), rectangles, outlines, the rounded rectangles cut out of it by op, and the last op's operands.
package graphics

import geometry.DrawArgs

@Suppress("UNCHECKED_CAST")
class Path {
    /** Each contour: a run of x, y points (moveTo, lineTo) or a rounded rectangle (addRoundRect). */
    val contours = ArrayList<Any>()
    val holes = ArrayList<Any>()
    val rects = ArrayList<geometry.Rect>()
    val outlines = ArrayList<Any?>()
    var opFirst: Path? = null
    var opSecond: Path? = null
    var opMode = -1

    fun moveTo(x: Float, y: Float) {
        contours.add(arrayListOf(x, y))
    }

    fun lineTo(x: Float, y: Float) {
        if (contours.isEmpty()) moveTo(0f, 0f)
        (contours.last() as ArrayList<Float>).apply { add(x); add(y) }
    }

    fun reset() {
        contours.clear()
        holes.clear()
    }

    fun i() = reset()

    /** Applies a 3x3 affine matrix (row major) to the point runs. */
    fun k(m: FloatArray) {
        for (c in contours) {
            if (c !is ArrayList<*>) continue
            c as ArrayList<Float>
            var j = 0
            while (j < c.size) {
                val x = c[j]
                val y = c[j + 1]
                c[j] = m[0] * x + m[1] * y + m[2]
                c[j + 1] = m[3] * x + m[4] * y + m[5]
                j += 2
            }
        }
    }

    fun d(): Bounds {
        val runs = contours.filterIsInstance<List<Float>>()
        val xs = runs.flatMap { c -> c.filterIndexed { i, _ -> i % 2 == 0 } }
        val ys = runs.flatMap { c -> c.filterIndexed { i, _ -> i % 2 == 1 } }
        return if (xs.isEmpty()) Bounds(0f, 0f, 0f, 0f) else Bounds(xs.min(), ys.min(), xs.max(), ys.max())
    }

    /** Moves by a packed offset (x high, y low float bits). */
    fun l(offset: Long) {
        val dx = Float.fromBits((offset shr 32).toInt())
        val dy = Float.fromBits((offset and 0xffffffffL).toInt())
        k(floatArrayOf(1f, 0f, dx, 0f, 1f, dy, 0f, 0f, 1f))
    }

    /** op(path1, path2, operation): 0 is Difference, 1 Intersect, 2 Union; the result goes into this path. */
    fun op(first: Path, second: Path, mode: Int): Boolean {
        opFirst = first
        opSecond = second
        opMode = mode
        val outer = ArrayList(first.contours)
        val inner = ArrayList(second.contours)
        val cut = ArrayList(first.holes)
        reset()
        contours.addAll(outer)
        holes.addAll(cut)
        if (mode == 0) holes.addAll(inner) else contours.addAll(inner)
        return true
    }

    fun combine(path1: Path, path2: Path, operation: Int): Boolean = op(path1, path2, operation)

    data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
        /** Packed centre. */
        fun c(): Long =
            (((left + right) / 2f).toRawBits().toLong() shl 32) or (((top + bottom) / 2f).toRawBits().toLong() and 0xffffffffL)
    }

    companion object {
        @JvmStatic
        fun a(): Path = Path()

        @JvmStatic
        fun create(): Path = Path()

        @JvmStatic
        fun addRect(path: Path, rect: geometry.Rect) {
            path.rects.add(rect)
        }

        /** addRoundRect */
        @JvmStatic
        fun appendBounds(path: Path, bounds: DrawArgs) {
            path.contours.add(bounds)
        }

        @JvmStatic
        fun addOutline(path: Path, outline: Any?) {
            path.outlines.add(outline)
        }
    }
}
