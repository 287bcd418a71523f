// Stand-in for Glance's ActionParameters: typed values handed to an action callback.
package androidx.glance.action

abstract class ActionParameters {
    class Key<T : Any>(val name: String) {
        override fun equals(other: Any?) = other is Key<*> && other.name == name
        override fun hashCode() = name.hashCode()
    }

    abstract operator fun <T : Any> get(key: Key<T>): T?
}
