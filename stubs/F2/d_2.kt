// Stand-in for Glance's ActionParameters.Pair.
package F2

data class d_2(@JvmField val key: String, @JvmField val value: Any?)
