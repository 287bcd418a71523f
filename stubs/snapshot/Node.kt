// Stand-in for Firebase Realtime Database's Node: a value with its own priority.
package snapshot

interface Node {
    fun getPriority(): Node
    fun isEmpty(): Boolean = false
}
