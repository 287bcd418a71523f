// Stand-in for Kotlin's collectionSizeOrDefault under an obfuscated name.
package collections

object CollectionUtils {
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
