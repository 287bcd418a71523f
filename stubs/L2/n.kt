// Stand-in for Glance's HeightModifier (obfuscated): its dimension a.
package L2

data class n(@JvmField val a: Q2.Dimension) : E2.l_2
