// Stand-in for Kotlin's mapOf(vararg pairs) under an obfuscated name.
package collections

object MapUtils {
    @JvmStatic
    fun mapOfPairs(pairs: Array<out Pair<*, *>>): Map<Any?, Any?> = mapOf(*pairs)

    /** mapOfPairs, as ak.z_2 names it. */
    @JvmStatic
    fun Y(vararg pairs: Pair<Any?, Any?>): Map<Any?, Any?> = mapOfPairs(pairs)

    /** toMap */
    @JvmStatic
    fun e0(pairs: Iterable<Pair<*, *>>): Map<Any?, Any?> = pairs.associate { it.first to it.second }
}
