// Stand-in for Guava's SettableFuture: completed once by set or setException, then runs its listeners.
package futures

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * A future completed once by set, setException or cancel, after which its queued listeners run.
 */
open class SettableResult<V> : ListenableFuture<V> {
    private val done = CountDownLatch(1)
    private val listeners = ArrayList<Pair<Runnable, Executor>>()
    private var value: V? = null
    private var failure: Throwable? = null
    private var cancelled = false

    fun set(value: V?): Boolean = complete { this.value = value }

    fun setException(failure: Throwable): Boolean = complete { this.failure = failure }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = complete { cancelled = true }

    private fun complete(action: () -> Unit): Boolean {
        val toRun: List<Pair<Runnable, Executor>>
        synchronized(this) {
            if (done.count == 0L) return false
            action()
            done.countDown()
            toRun = ArrayList(listeners)
            listeners.clear()
        }
        // If an executor throws here, the remaining listeners do not run and the exception reaches
        // the caller of set, whereas Guava logs it and goes on.
        toRun.forEach { (listener, executor) -> executor.execute(listener) }
        return true
    }

    override fun addListener(listener: Runnable, executor: Executor) {
        synchronized(this) {
            if (done.count != 0L) {
                listeners.add(listener to executor)
                return
            }
        }
        executor.execute(listener)
    }

    override fun isCancelled(): Boolean = synchronized(this) { cancelled }

    override fun isDone(): Boolean = done.count == 0L

    override fun get(): V {
        done.await()
        return result()
    }

    override fun get(timeout: Long, unit: TimeUnit): V {
        if (!done.await(timeout, unit)) throw TimeoutException()
        return result()
    }

    @Suppress("UNCHECKED_CAST")
    private fun result(): V = synchronized(this) {
        if (cancelled) throw CancellationException()
        failure?.let { throw ExecutionException(it) }
        value as V
    }
}
