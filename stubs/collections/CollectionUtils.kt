// Stand-in for Kotlin's collectionSizeOrDefault under an obfuscated name.
package collections

object CollectionUtils {
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default

    /** sizeOrDefault, as ak.o names it. */
    @JvmStatic
    fun f0(items: Iterable<*>, default: Int): Int = sizeOrDefault(items, default)
}
