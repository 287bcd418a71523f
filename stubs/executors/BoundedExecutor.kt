// Stand-in for Firebase's limited-concurrency executor: its name, queue and worker count; starting a worker runs app.dispatch3.DispatchRunnable kind 10.
package executors

import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicInteger

class BoundedExecutor(@JvmField val name: String, private val delegate: Executor) : Executor {
    @JvmField val workQueue = LinkedBlockingQueue<Runnable>()
    @JvmField val pendingWorkers = AtomicInteger()

    override fun execute(command: Runnable) {
        workQueue.add(command)
        startWorkerIfNeeded()
    }

    fun startWorkerIfNeeded() {
        pendingWorkers.incrementAndGet()
        delegate.execute(app.dispatch3.DispatchRunnable(this, 10))
    }
}
