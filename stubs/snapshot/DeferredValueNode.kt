// Stand-in for Firebase Realtime Database's DeferredValueNode: a leaf holding a value and a priority.
package snapshot

class DeferredValueNode(val value: Map<*, *>, private val priority: Node) : Node {
    override fun getPriority(): Node = priority
}
