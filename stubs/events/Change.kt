// Stand-in for Firebase Realtime Database's Change: kind code (1 removed, 2 added, 4 changed), child and old value.
package events

import nodes.ChildKey
import nodes.IndexedNode

data class Change(val code: Int, val indexedNode: IndexedNode, val childKey: ChildKey?, val prevName: Any?, val oldIndexedNode: IndexedNode?)
