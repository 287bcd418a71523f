// Stand-in for Crashlytics' CrashlyticsWorker: runs a submitted task (here at once), keeps it and hands back its Task.
package crash

import com.google.android.gms.tasks.Task
import java.util.concurrent.Callable

class DiskWorker {
    /** Runs a task on the calling thread. */
    val executor: java.util.concurrent.Executor = java.util.concurrent.Executor { it.run() }

    @JvmField val submitted = ArrayList<Any>()

    fun submit(task: Callable<*>): Task<*> {
        submitted.add(task)
        return try { Task(task.call()) } catch (e: Exception) { Task<Any?>(null, e) }
    }
}
