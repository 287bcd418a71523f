// Stand-in for a Compose Material press-handling node (plain).
package material

class PressNode(override val locals: Map<Any?, Any?> = emptyMap()) : node.LocalSource {
    fun coroutineScope(): Any? = null
}
