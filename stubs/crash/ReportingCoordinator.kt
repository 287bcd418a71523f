// Stand-in for Crashlytics' SessionReportingCoordinator: keeps the events it is asked to persist; sends nothing (no server).
package crash

import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor
import store.EventMetadata

class ReportingCoordinator {
    class PersistedEvent(val throwable: Throwable, val thread: Thread, val type: String, val metadata: EventMetadata, val includeAllThreads: Boolean)

    @JvmField val persisted = ArrayList<PersistedEvent>()

    fun persistEvent(throwable: Throwable, thread: Thread, type: String, metadata: EventMetadata, includeAllThreads: Boolean) {
        persisted.add(PersistedEvent(throwable, thread, type, metadata, includeAllThreads))
    }

    fun sendReports(token: String?, executor: Executor): Task<Void> = Task(null)
}
