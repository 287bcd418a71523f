// Stand-in for Kotlin's EmptyMap under an obfuscated name: a is the empty map.
package ak

object v_2 {
    @JvmField val a: Map<Any?, Any?> = emptyMap()
}
