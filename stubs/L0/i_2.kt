// Stand-in for a Compose UI/Material3 internal used only by lambda kinds that nothing in the app creates (plain).
package L0

object i_2 {
    @JvmStatic
    fun g(modifier: H0.s_2, block: Any?): H0.s_2 = modifier
}
