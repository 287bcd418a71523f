// Stand-in for Kotlin's collectionSizeOrDefault under an obfuscated name.
package ak

object o {
    @JvmStatic
    fun f0(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
