// Stand-in for Glance's Alignment: d is Alignment.Center.
package L2

class c_2(val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val d = c_2("Center")
    }
}
