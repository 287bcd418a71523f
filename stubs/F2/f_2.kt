// Stand-in for Glance's ActionParameters.
package F2

data class f_2(@JvmField val pairs: List<d_2>)
