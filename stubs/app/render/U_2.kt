// Stand-in for a Material3 progress modifier node renamed into app.render (obfuscated): draw function j0, transform k0, invalidation o0 (plain).
package app.render

class U_2(
    val startY: Float,
    val endY: Float,
    val strokeWidth: Float,
    val startColor: Long,
    val endColor: Long,
    val startBounds: Q0.h_2,
    val endBounds: Q0.h_2,
    @JvmField var k0: (Any?) -> Any?,
    @JvmField var j0: ok.a_2<*>,
) : H0.r_2() {
    class Invalidator {
        var count = 0

        fun g1() {
            count++
        }
    }

    @JvmField val o0 = Invalidator()
}
