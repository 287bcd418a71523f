// Stand-in for Glance's CornerRadiusModifier.
package G2

data class A_2(@JvmField val radius: Q2.c_2) : E2.l_2
