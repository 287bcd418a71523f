// Stand-in for Glance's SizeMode: how many sizes a widget is composed for; this base is SizeMode.Single.
package G2

open class C0_2 {
    /** The size composed for a widget placed at [placed] (packed DpSize). */
    open fun sizeFor(placed: Long): Long = placed
}
