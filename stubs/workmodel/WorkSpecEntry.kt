// Stand-in for WorkManager's WorkSpec: id, state and generation.
package workmodel

open class WorkSpecEntry(@JvmField val id: String = "", @JvmField var state: WorkState = WorkState.ENQUEUED, @JvmField val generation: Int = 0)
