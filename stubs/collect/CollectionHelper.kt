// Stand-in for kotlin-reflect's collection helper: a collection as an Iterable.
package collect

object CollectionHelper {
    @JvmStatic
    fun toIterable(items: Collection<*>): Iterable<*> = items
}
