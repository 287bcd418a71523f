// Stand-in for WorkManager's WorkerStoppedException: the cancellation of a worker stopped for a reason.
package m5

class a_2(@JvmField val reason: Int) : java.util.concurrent.CancellationException("Worker stopped, reason $reason")
