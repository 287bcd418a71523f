// Stand-in for Compose's SnapshotStateObserver.ObservedScopeMap: invalidated scopes and their callback.
package snapshots

import hashing.OpenHashSet

class ScopeMap(@JvmField val onChanged: (Any?) -> Unit) {
    @JvmField val invalidated = OpenHashSet()
}
