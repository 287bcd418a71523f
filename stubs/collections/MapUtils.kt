// Stand-in for Kotlin's mapOf(vararg pairs) under an obfuscated name.
package collections

object MapUtils {
    @JvmStatic
    fun mapOfPairs(pairs: Array<out Pair<*, *>>): Map<Any?, Any?> = mapOf(*pairs)
}
