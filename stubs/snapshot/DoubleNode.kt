// Stand-in for Firebase Realtime Database's DoubleNode: a leaf holding a value and a priority.
package snapshot

class DoubleNode(val value: Double, private val priority: Node) : Node {
    override fun getPriority(): Node = priority
}
