// Stand-in for Glance's TextStyle: colour, size, weight.
package P2

data class f_2(
    @JvmField val color: Q2.a_2?,
    @JvmField val fontSize: F1.o?,
    @JvmField val fontWeight: b_2?,
    @JvmField val fontStyle: a7.k_2?,
    @JvmField val mask: Int,
) {
    /** Glance's translation reads colour a, size b, weight c and d. */
    val a: Q2.a_2? get() = color
    val b: F1.o? get() = fontSize
    val c: b_2? get() = fontWeight
    val d: Any? get() = fontStyle
}
