// Stand-in for Glance's WidthModifier.
package L2

data class t_2(@JvmField val width: Q2.Dimension) : E2.l_2 {
    /** The width, as Glance's translation reads it. */
    val a: Q2.Dimension get() = width
}
