// Stand-in for WorkManager's WorkerWrapper: the work spec it runs.
package workimpl

open class WorkRunner(@JvmField val spec: workmodel.WorkSpecEntry) {
    companion object {
        /** The log tag. */
        @JvmField val a: String = "WM-WorkerWrapper"
    }
}
