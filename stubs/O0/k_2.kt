// Stand-in for Compose's Path (obfuscated): contours of straight segments; reset (i), affine transform (k), bounds (d) and translate (l).
package O0

class k_2 {
    /** Each contour as x, y pairs. */
    val contours = ArrayList<ArrayList<Float>>()

    fun moveTo(x: Float, y: Float) {
        contours.add(arrayListOf(x, y))
    }

    fun lineTo(x: Float, y: Float) {
        if (contours.isEmpty()) moveTo(0f, 0f)
        contours.last().apply { add(x); add(y) }
    }

    fun i() = contours.clear()

    /** Applies a 3x3 affine matrix (row major). */
    fun k(m: FloatArray) {
        for (c in contours) {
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
        val xs = contours.flatMap { c -> c.filterIndexed { i, _ -> i % 2 == 0 } }
        val ys = contours.flatMap { c -> c.filterIndexed { i, _ -> i % 2 == 1 } }
        return if (xs.isEmpty()) Bounds(0f, 0f, 0f, 0f) else Bounds(xs.min(), ys.min(), xs.max(), ys.max())
    }

    /** Moves by a packed offset (x high, y low float bits). */
    fun l(offset: Long) {
        val dx = Float.fromBits((offset shr 32).toInt())
        val dy = Float.fromBits((offset and 0xffffffffL).toInt())
        k(floatArrayOf(1f, 0f, dx, 0f, 1f, dy, 0f, 0f, 1f))
    }

    data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
        /** Packed centre. */
        fun c(): Long =
            (((left + right) / 2f).toRawBits().toLong() shl 32) or (((top + bottom) / 2f).toRawBits().toLong() and 0xffffffffL)
    }

    companion object {
        @JvmStatic
        fun a(): k_2 = k_2()
    }
}
