// Stand-in for Glance's FixedColorProvider: one colour (ARGB in the low 32 bits).
package Q2

data class h_2(@JvmField val color: Long) : a_2 {
    /** The colour, as Glance's translation reads it. */
    val a: Long get() = color
}
