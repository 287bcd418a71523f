// Stand-in for WorkManager's WorkerWrapper: the work spec it runs.
package workimpl

open class WorkRunner(@JvmField val spec: workmodel.WorkSpecEntry)
