// Stand-in for Glance's Dimension.Expand.
package Q2

class e_2 private constructor() : Dimension() {
    companion object {
        @JvmField val a = e_2()
    }
}
