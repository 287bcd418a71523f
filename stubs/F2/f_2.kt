// Stand-in for Glance's ActionParameters (obfuscated, as actionParametersOf builds it): androidx.glance.action.ActionParameters over its pairs.
package F2

data class f_2(@JvmField val pairs: List<d_2>) : androidx.glance.action.ActionParameters() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> get(key: Key<T>): T? = pairs.firstOrNull { it.key == key.name }?.value as T?
}
