// Stand-in for Compose's node invalidation helpers (obfuscated; plain).
package i1

object l_2 {
    @JvmStatic
    fun p(node: H0.r_2) {}

    /** The ancestors of attached nodes by traverse key (set by the layout tree when it attaches a node). */
    @JvmField val ancestors = java.util.WeakHashMap<H0.r_2, MutableMap<String, Any?>>()

    /** findNearestAncestor by traverse key. */
    @JvmStatic
    fun j(node: H0.r_2, key: String): Any? = ancestors[node]?.get(key)

    /** currentValueOf(local) */
    @JvmStatic
    fun h(node: Any?, local: Any?): Any? = (local as? runtime.CompositionLocal<*>)?.defaultValue

}
