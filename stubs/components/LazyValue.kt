// Stand-in for Firebase components' Lazy: a value made on the first get and kept.
package components

class LazyValue<T>(initializer: () -> T) {
    private val value by lazy(initializer)

    fun get(): T = value
}
