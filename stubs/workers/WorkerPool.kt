// Stand-in for Crashlytics' CrashlyticsWorkers: the background worker (runs what is submitted at once and keeps it).
package workers

import java.util.concurrent.Callable

class WorkerPool {
    class Worker {
        @JvmField val submitted = ArrayList<Any>()

        fun submit(task: Callable<*>): Any? {
            submitted.add(task)
            return task.call()
        }
    }

    @JvmField val background = Worker()
}
