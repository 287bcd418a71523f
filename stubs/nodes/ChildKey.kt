// Stand-in for Firebase Realtime Database's ChildKey: a child name, ordered by name.
package nodes

data class ChildKey(val name: String) : Comparable<ChildKey> {
    override fun compareTo(other: ChildKey): Int = name.compareTo(other.name)
    override fun toString(): String = name
}
