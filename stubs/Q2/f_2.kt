// Stand-in for Glance's Dimension.Wrap (obfuscated): a is the value.
package Q2

object f_2 {
    @JvmField val a: Dimension = object : Dimension() {
        override fun toString() = "Wrap"
    }
}
