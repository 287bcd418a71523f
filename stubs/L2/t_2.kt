// Stand-in for Glance's WidthModifier.
package L2

data class t_2(@JvmField val width: Q2.Dimension) : E2.l_2
