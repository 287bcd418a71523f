// Stand-in for Firebase Realtime Database's StringNode: a leaf holding a value and a priority.
package snapshot

class StringNode(val value: String, private val priority: Node) : Node {
    override fun getPriority(): Node = priority
}
