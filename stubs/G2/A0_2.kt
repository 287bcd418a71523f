// Stand-in for Glance's SizeMode.Responsive: the widget is composed for the largest of its sizes that fits the placed size.
package G2

class A0_2(@JvmField val sizes: Set<Long>) : C0_2() {
    override fun sizeFor(placed: Long): Long {
        val w = F1.h_2.c(placed)
        val h = F1.h_2.d(placed)
        val fitting = sizes.filter { F1.h_2.c(it) <= w && F1.h_2.d(it) <= h }
        return (fitting.ifEmpty { sizes.toList() }).maxByOrNull { F1.h_2.c(it) * F1.h_2.d(it) } ?: placed
    }
}
