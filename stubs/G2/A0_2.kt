// Stand-in for Glance's SizeMode.Responsive: the widget is composed for the largest of its sizes that fits the placed size, or the smallest when none fits.
package G2

class A0_2(@JvmField val sizes: Set<Long>) : C0_2() {
    override fun sizeFor(placed: Long): Long {
        val w = F1.h_2.c(placed)
        val h = F1.h_2.d(placed)
        val area = { size: Long -> F1.h_2.c(size) * F1.h_2.d(size) }
        val fitting = sizes.filter { F1.h_2.c(it) <= w && F1.h_2.d(it) <= h }
        return fitting.maxByOrNull(area) ?: sizes.minByOrNull(area) ?: placed
    }
}
