// Stand-in for Firebase Realtime Database's EmptyNode: no value; its own priority.
package snapshot

class EmptyNode private constructor() : Node {
    override fun getPriority(): Node = this
    override fun isEmpty(): Boolean = true

    companion object {
        @JvmField
        val EMPTY = EmptyNode()
    }
}
