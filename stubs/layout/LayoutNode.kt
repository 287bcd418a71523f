// Stand-in for Compose's LayoutNode, its depth-sorted set and the depth comparator.
package layout

import java.util.TreeSet

open class LayoutNode(@JvmField val depth: Int = 0, @JvmField var attached: Boolean = true) {
    fun isAttached(): Boolean = attached
}

class DepthComparator private constructor() : Comparator<LayoutNode> {
    override fun compare(a: LayoutNode, b: LayoutNode): Int =
        if (a.depth != b.depth) a.depth.compareTo(b.depth) else System.identityHashCode(a).compareTo(System.identityHashCode(b))

    companion object {
        @JvmField
        val INSTANCE = DepthComparator()
    }
}

class SortedNodeSet(comparator: Comparator<LayoutNode>) {
    private val set = TreeSet(comparator)
    /**
     * Adds without checking isAttached, unlike Compose's DepthSortedSet, which throws for an
     * unattached node.
     */
    fun add(node: LayoutNode): Boolean = set.add(node)
    fun remove(node: LayoutNode): Boolean = set.remove(node)
    override fun toString(): String = set.toString()
}
