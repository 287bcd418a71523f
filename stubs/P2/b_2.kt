// Stand-in for Glance's FontWeight.
package P2

data class b_2(@JvmField val value: Int)
