// Stand-in for Kotlin's EmptySet under an obfuscated name: a is the empty set.
package ak

object w_2 {
    @JvmField val a: Set<Any?> = emptySet()
}
