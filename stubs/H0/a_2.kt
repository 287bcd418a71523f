// Stand-in for Compose UI's materializeModifier (plain: the modifier as given).
package H0

object a_2 {
    @JvmStatic
    fun c(modifier: s_2, composer: r0.n): s_2 = modifier
}
