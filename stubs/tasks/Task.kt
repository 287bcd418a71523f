// Stand-in for Fresco's DiskStorageCache and its config: a disk cache in a directory, with size limits, run on its own executor.
// The same name stands for React Native's bolts Task in app.dispatch4 (hasFailed, result).
package tasks

import timing.Timing
import java.util.concurrent.Executor

class TaskConfig(
    @JvmField val version: Int,
    @JvmField val directoryProvider: Any?,
    @JvmField val directoryName: String,
    @JvmField val errorReporter: Any?,
    @JvmField val evictionPolicy: Any?,
    @JvmField val lowSpaceSize: Long,
    @JvmField val defaultSize: Long,
    @JvmField val cacheListener: Any?,
)

class TaskId(@JvmField val version: Int, @JvmField val directoryProvider: Any?, @JvmField val directoryName: String, @JvmField val errorReporter: Any?)

class Task(
    @JvmField val storage: TaskId,
    @JvmField val evictionPolicy: Any?,
    @JvmField val limits: Timing,
    @JvmField val cacheListener: Any?,
    @JvmField val errorReporter: Any?,
    @JvmField val executor: Executor,
) {
    /** As React Native's bolts Task (the same name in other callers): whether it failed, and its result. */
    @JvmField var failed: Boolean = false
    @JvmField var value: Any? = null

    fun hasFailed(): Boolean = failed

    fun result(): Any? = value
}
