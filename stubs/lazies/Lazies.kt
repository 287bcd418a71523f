// Stand-in for Kotlin's lazy() under a renamed name: a value computed once on first read.
package lazies

object Lazies {
    @JvmStatic
    fun <T> lazyOf(initializer: () -> T): Lazy<T> = lazy(initializer)
}
