// Stand-in for Kotlin's firstOrNull under an obfuscated name.
package ak

object n {
    @JvmStatic
    fun C0(list: List<*>): Any? = list.firstOrNull()

    /** Iterable.plus(element). */
    @JvmStatic
    fun M0(items: Iterable<*>, element: Any?): List<Any?> = items.toList() + element

    /** take */
    @JvmStatic
    fun a1(count: Int, items: Iterable<*>): List<Any?> = items.take(count)

    /** single */
    @JvmStatic
    fun T0(items: Iterable<*>): Any? = items.single()

    /** first */
    @JvmStatic
    fun A0(items: Iterable<*>): Any? = items.first()

    /** last */
    @JvmStatic
    fun I0(items: List<*>): Any? = items.last()
}
