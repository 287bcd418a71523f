// Stand-in for Glance's actionParametersOf.
package q5

object n {
    @JvmStatic
    fun y(pairs: Array<F2.d_2>): F2.f_2 = F2.f_2(pairs.toList())
}
