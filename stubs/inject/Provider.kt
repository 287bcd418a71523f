// Stand-in for Dagger's Provider and its lazy provider.
package inject

interface Provider {
    fun get(): Any
}

fun interface LazyProvider {
    fun get(): Any?
}
