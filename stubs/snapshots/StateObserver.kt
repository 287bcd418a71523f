// Stand-in for Compose's SnapshotStateObserver: observed scope maps and pending changes.
package snapshots

import vectors.ObjectVector

open class StateObserver {
    @JvmField val lock = Any()
    @JvmField var sendingNotifications = false
    @JvmField val observedScopes = ObjectVector(0, arrayOfNulls(16))

    /** True while more changes were applied and must be sent (plain: none). */
    open fun drainChanges(): Boolean = false
}
