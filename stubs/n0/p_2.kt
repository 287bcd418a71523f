// Stand-in for a Material3 progress modifier element base (obfuscated): colours, widths and strokes of both ends; n copies them to the node (plain).
package n0

abstract class p_2<T : H0.r_2> : i1.Y_2() {
    abstract fun d(): Long
    abstract fun e(): Float
    abstract fun g(): Q0.h_2
    abstract fun j(): Long
    abstract fun k(): Q0.h_2
    abstract fun l(): Float
    abstract fun m(): Float

    fun n(node: T) {}

    override fun equals(other: Any?): Boolean =
        other is p_2<*> && other.javaClass == javaClass && d() == other.d() && e() == other.e() && g() == other.g() &&
            j() == other.j() && k() == other.k() && l() == other.l() && m() == other.m()

    override fun hashCode(): Int = listOf(d(), e(), g(), j(), k(), l(), m()).hashCode()
}
