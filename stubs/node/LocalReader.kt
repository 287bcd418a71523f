// Stand-in for Compose's CompositionLocal read from a modifier node (plain: no value).
package node

object LocalReader {
    @JvmStatic
    fun current(node: Any?, key: Any?): Any? = (node as? LocalSource)?.locals?.get(key)
}

interface LocalSource {
    val locals: Map<Any?, Any?>
}
