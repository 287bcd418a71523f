// Stand-in for Firebase Realtime Database's NamedNode: a child key and its node.
package nodes

data class NamedNode(val key: ChildKey, val node: Node)
