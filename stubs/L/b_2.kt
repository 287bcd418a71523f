// Stand-in for Compose foundation's padding and size modifiers (plain: the modifier as given).
package L

object b_2 {
    @JvmStatic
    fun z(modifier: H0.s_2, horizontal: Float, vertical: Float, mask: Int): H0.s_2 = modifier

    @JvmStatic
    fun D(min: Float, max: Float): H0.s_2 = H0.p_2.a

    @JvmStatic
    fun B(modifier: H0.s_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int): H0.s_2 = modifier
}
