// Stand-in for Glance's AlignmentModifier (obfuscated): a box child's alignment.
package G2

data class a_2(@JvmField val alignment: L2.c_2) : E2.l_2
