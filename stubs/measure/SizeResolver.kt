// Stand-in for a Compose size resolver.
package measure

fun interface SizeResolver {
    fun resolve(value: Int): Any?
}
