// Stand-in for Compose UI's Modifier.semantics(mergeDescendants, properties) (plain).
package q1

object r_2 {
    @JvmStatic
    fun b(modifier: H0.s_2, mergeDescendants: Boolean, properties: Function1<Any?, Unit>): H0.s_2 = modifier
}
