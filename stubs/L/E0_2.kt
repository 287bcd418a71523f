// Stand-in for Compose foundation's size modifier (plain).
package L

object E0_2 {
    @JvmStatic
    fun j(size: Float): H0.s_2 = H0.p_2.a
}
