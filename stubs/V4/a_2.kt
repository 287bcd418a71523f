// Stand-in for Material3's shape builders (obfuscated): r a circle-like polygon, Q a star, each with b() building the polygon.
package V4

object a_2 {
    class Builder(private val vertices: Int) {
        fun b(): R2.q_2 = R2.q_2(vertices)
    }

    @JvmStatic
    fun r(vertices: Int, mask: Int): Builder = Builder(vertices)

    @JvmStatic
    fun Q(vertices: Int, radius: Float, innerRadius: Float, rounding: R2.a_2, innerRounding: R2.a_2, centerX: Float, centerY: Float, mask: Int): Builder = Builder(vertices)
}
