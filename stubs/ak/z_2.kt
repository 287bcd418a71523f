// Stand-in for Kotlin's mapOf(vararg pairs) under an obfuscated name.
package ak

object z_2 {
    @JvmStatic
    fun Y(vararg pairs: Pair<Any?, Any?>): Map<Any?, Any?> = mapOf(*pairs)

    /** toMap */
    @JvmStatic
    fun e0(pairs: Iterable<Pair<*, *>>): Map<Any?, Any?> = pairs.associate { it.first to it.second }
}
