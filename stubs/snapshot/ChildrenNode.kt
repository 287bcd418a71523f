// Stand-in for Firebase Realtime Database's ChildrenNode: a node built from a map of children.
package snapshot

class ChildrenNode(val children: Map<*, *>, private val priority: Node) : Node {
    override fun getPriority(): Node = priority
    override fun isEmpty(): Boolean = children.isEmpty()
}
