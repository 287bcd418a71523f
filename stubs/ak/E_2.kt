// Stand-in for Kotlin's Set.plus(element) under an obfuscated name.
package ak

object E_2 {
    @JvmStatic
    fun R(set: Set<*>, element: Any?): Set<Any?> = set + element
}
