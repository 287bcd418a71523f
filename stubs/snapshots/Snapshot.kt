// Stand-in for Compose runtime's Snapshot: the current snapshot and its read observer.
package snapshots

open class Snapshot(private val observer: ((Any) -> Unit)? = null) {
    fun readObserver(): ((Any) -> Unit)? = observer

    /** A value snapshot's value. */
    @JvmField var value: Any? = null
}
