// Stand-in for Glance's MutableActionParameters.
package androidx.glance.action

/**
 * Here set returns nothing; Glance's returns the previous value.
 */
class MutableActionParameters : ActionParameters() {
    private val map = LinkedHashMap<Key<out Any>, Any>()

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> get(key: Key<T>): T? = map[key] as T?

    operator fun <T : Any> set(key: Key<T>, value: T?) {
        if (value == null) map.remove(key) else map[key] = value
    }
}
