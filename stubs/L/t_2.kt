// Stand-in for Compose foundation's Box measure policy (plain).
package L

object t_2 {
    @JvmStatic
    fun d(alignment: Any?, propagateMinConstraints: Boolean): g1.T_2 = object : g1.T_2 {}
}
