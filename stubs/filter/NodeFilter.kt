// Stand-in for Firebase Realtime Database's NodeFilter (updateChild, updateFullNode, updatePriority, ...).
package filter

import core.Path
import nodes.ChildKey
import nodes.Index
import nodes.IndexedNode
import nodes.Node
import tracking.ChangeAccumulator

interface NodeFilter {
    fun applyChildChange(oldNode: IndexedNode, childKey: ChildKey, newChild: Node, path: Path, source: ChildSource, accumulator: ChangeAccumulator?): IndexedNode
    fun applyFilterUpdate(oldNode: IndexedNode, newNode: IndexedNode, accumulator: ChangeAccumulator?): IndexedNode
    fun removeChild(n: IndexedNode, c: Node): IndexedNode
    fun asHolder(): NodeFilter
    fun isReady(): Boolean
    fun getIndex(): Index
}
