// Stand-in for kotlin-reflect's Iterables helper: the first element or null.
package iterables

object Iterables {
    @JvmStatic
    fun firstOrNull(items: Iterable<*>): Any? = items.firstOrNull()
}
