// Stand-in for Compose UI's semantics modifiers: l semantics, k testTag (plain).
package g1

object C_2 {
    @JvmStatic
    fun l(modifier: H0.s_2, properties: Function1<Any?, Unit>): H0.s_2 = modifier

    @JvmStatic
    fun k(modifier: H0.s_2, tag: String): H0.s_2 = modifier
}
