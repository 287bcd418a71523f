// Stand-in for Compose's Matrix helpers (obfuscated) over a 3x3 affine matrix: a create, d reset, g translate, e rotate.
package O0

object J_2 {
    @JvmStatic
    fun a(): FloatArray = floatArrayOf(1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f)

    @JvmStatic
    fun d(m: FloatArray) {
        a().copyInto(m)
    }

    private fun concat(m: FloatArray, n: FloatArray) {
        val r = FloatArray(9)
        for (i in 0 until 3) for (j in 0 until 3) r[i * 3 + j] = (0 until 3).sumOf { (m[i * 3 + it] * n[it * 3 + j]).toDouble() }.toFloat()
        r.copyInto(m)
    }

    /** Translates by (x, y); z and the default mask are ignored. */
    @JvmStatic
    fun g(m: FloatArray, x: Float, y: Float, mask: Int) = concat(m, floatArrayOf(1f, 0f, x, 0f, 1f, y, 0f, 0f, 1f))

    /** Rotates by degrees about the origin. */
    @JvmStatic
    fun e(degrees: Float, m: FloatArray) {
        val r = Math.toRadians(degrees.toDouble())
        val c = Math.cos(r).toFloat()
        val s = Math.sin(r).toFloat()
        concat(m, floatArrayOf(c, -s, 0f, s, c, 0f, 0f, 0f, 1f))
    }
}
