// Stand-in for Compose runtime's Snapshot companion (current, makeCurrentNonObservable, restoreNonObservable).
package snapshots

object Snapshots {
    /**
     * Shared across threads and null at first; Compose keeps the current snapshot per thread and
     * never null.
     */
    private var current: Snapshot? = null

    @JvmStatic
    fun current(): Snapshot? = current

    @JvmStatic
    fun makeCurrent(snapshot: Snapshot?): Snapshot? {
        val previous = current
        current = snapshot?.let { Snapshot(null) }
        return previous
    }

    @JvmStatic
    fun enter(snapshot: Snapshot?): Snapshot? = makeCurrent(snapshot)

    @JvmStatic
    fun restore(snapshot: Snapshot?, previous: Snapshot?, observer: ((Any) -> Unit)?) {
        current = previous
    }
}
