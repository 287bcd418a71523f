// Stand-in for Firebase Realtime Database's Node as the query filters use it: a leaf value or named children.
// Built from a source with its defaults (as a NodeFactory does) it is a node with no value and no children.
package nodes

import core.Path
import input.Source

open class Node(@JvmField val source: Source? = null, @JvmField val defaults: NodeDefaults? = null) : Iterable<NamedNode> {
    open fun getImmediateChild(key: ChildKey): Node = TreeNode.EMPTY
    open fun getChild(path: Path): Node = TreeNode.EMPTY
    open fun hasChild(key: ChildKey): Boolean = false
    open fun isEmpty(): Boolean = true
    open fun isLeafNode(): Boolean = false
    open fun updatePriority(priority: Node): Node = this
    open fun updateImmediateChild(key: ChildKey, child: Node): Node = TreeNode.EMPTY.updateImmediateChild(key, child)
    override fun iterator(): Iterator<NamedNode> = emptyList<NamedNode>().iterator()
}
