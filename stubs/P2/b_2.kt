// Stand-in for Glance's FontWeight.
package P2

data class b_2(@JvmField val value: Int) {
    /** The weight, as Glance's translation reads it. */
    val a: Int get() = value
}
