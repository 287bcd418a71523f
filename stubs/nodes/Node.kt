// Stand-in for Firebase Realtime Database's Node as the query filters use it: a leaf value or named children.
package nodes

import core.Path

interface Node : Iterable<NamedNode> {
    fun getImmediateChild(key: ChildKey): Node
    fun getChild(path: Path): Node
    fun hasChild(key: ChildKey): Boolean
    fun isEmpty(): Boolean
    fun isLeafNode(): Boolean
    fun updatePriority(priority: Node): Node
    fun updateImmediateChild(key: ChildKey, child: Node): Node
}
