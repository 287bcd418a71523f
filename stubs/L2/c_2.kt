// Stand-in for Glance's Alignment: d is Alignment.Center.
package L2

class c_2(val name: String) {
    /** Horizontal alignment: 0 start, 1 center, 2 end. */
    @JvmField var a: Int = 1

    /** Vertical alignment: 0 top, 1 center, 2 bottom. */
    @JvmField var b: Int = 1

    constructor(horizontal: Int, vertical: Int) : this("Alignment(${L2.a_2.b(horizontal)}, ${L2.b_2.b(vertical)})") {
        a = horizontal
        b = vertical
    }

    override fun toString() = name

    companion object {
        @JvmField val d = c_2("Center")
    }
}
