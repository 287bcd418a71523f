// Stand-in for a deferred resolver call: a target and its argument.
package storage

class DeferredCall(@JvmField val target: Resolver, @JvmField val argument: Any?) {
    fun interface Resolver {
        fun resolve(argument: Any?): Any?
    }
}
