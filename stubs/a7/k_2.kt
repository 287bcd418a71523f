// Stand-in for a Glance text attribute held by value (plain).
package a7

data class k_2(@JvmField val value: Int)
