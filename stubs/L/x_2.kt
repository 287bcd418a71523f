// Stand-in for Compose foundation's Row measure policy (plain).
package L

object x_2 {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: r0.n, changed: Int): g1.T_2 = object : g1.T_2 {}
}
