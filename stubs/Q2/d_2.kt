// Stand-in for Glance's Dimension.Fill.
package Q2

class d_2 private constructor() : Dimension() {
    companion object {
        @JvmField val a = d_2()
    }
}
