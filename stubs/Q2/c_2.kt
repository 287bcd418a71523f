// Stand-in for Glance's Dimension.Dp.
package Q2

data class c_2(@JvmField val dp: Float) : Dimension()
