// Stand-in for Firebase Realtime Database's LeafNode/ChildrenNode/EmptyNode: an immutable value tree.
package nodes

import core.Path
import java.util.TreeMap

class TreeNode(val value: Any?, val children: Map<ChildKey, Node> = emptyMap(), val priority: Node? = null) : Node() {
    /**
     * A ".priority" key is looked up among the children here, whereas Firebase returns the node's
     * priority for it.
     */
    override fun getImmediateChild(key: ChildKey): Node = children[key] ?: EMPTY
    override fun getChild(path: Path): Node =
        path.toString().split('/').filter { it.isNotEmpty() }.fold(this as Node) { node, name -> node.getImmediateChild(ChildKey(name)) }
    override fun hasChild(key: ChildKey): Boolean = !getImmediateChild(key).isEmpty()
    override fun isEmpty(): Boolean = value == null && children.isEmpty()
    override fun isLeafNode(): Boolean = value != null
    override fun updatePriority(priority: Node): Node = TreeNode(value, children, priority)
    override fun updateImmediateChild(key: ChildKey, child: Node): Node {
        val next = TreeMap(children)
        if (child.isEmpty()) next.remove(key) else next[key] = child
        return if (next.isEmpty()) EMPTY else TreeNode(null, next, priority)
    }
    override fun iterator(): Iterator<NamedNode> = children.entries.map { NamedNode(it.key, it.value) }.iterator()
    /**
     * Equality ignores priority here, unlike Firebase, which also compares it.
     */
    override fun equals(other: Any?): Boolean = other is TreeNode && value == other.value && children == other.children
    override fun hashCode(): Int = 31 * (value?.hashCode() ?: 0) + children.hashCode()
    override fun toString(): String = if (value != null) value.toString() else children.toString()

    companion object {
        @JvmField val EMPTY = TreeNode(null)

        /** A plain value: a map gives children, null gives EMPTY, anything else a leaf. */
        @JvmStatic
        fun of(value: Any?): Node = when (value) {
            null -> EMPTY
            is Map<*, *> -> TreeNode(null, value.entries.associateTo(TreeMap()) { ChildKey(it.key.toString()) to of(it.value) }.filterValues { !it.isEmpty() })
            else -> TreeNode(value)
        }
    }
}
