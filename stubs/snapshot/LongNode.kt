// Stand-in for Firebase Realtime Database's LongNode: a leaf holding a value and a priority.
package snapshot

class LongNode(val value: Long, private val priority: Node) : Node {
    override fun getPriority(): Node = priority
}
