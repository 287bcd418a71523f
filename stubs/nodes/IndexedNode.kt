// Stand-in for Firebase Realtime Database's IndexedNode: a node with the index it is ordered by.
package nodes

class IndexedNode(val node: Node, val index: Index, val indexed: Any?) {
    fun updateChild(key: ChildKey, child: Node): IndexedNode = IndexedNode(node.updateImmediateChild(key, child), index, indexed)

    override fun equals(other: Any?): Boolean = other is IndexedNode && node == other.node && index === other.index
    override fun hashCode(): Int = node.hashCode()

    companion object {
        @JvmField val DEFAULT_INDEX = Index()

        @JvmStatic
        fun from(node: Node): IndexedNode = IndexedNode(node, DEFAULT_INDEX, null)
    }
}
