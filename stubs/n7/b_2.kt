// Stand-in for androidx.concurrent's ListenableFuture.await under an obfuscated name: M suspends until the future completes.
package n7

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

object b_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun M(future: ListenableFuture<*>, continuation: Continuation<*>): Any? {
        if (future.isDone) return valueOf(future)
        return (suspend {
            suspendCancellableCoroutine<Any?> { c ->
                future.addListener({
                    try {
                        // A cancelled future resumes with the CancellationException from get()
                        // here, while androidx cancels the continuation instead.
                        c.resume(valueOf(future))
                    } catch (e: Throwable) {
                        c.resumeWithException(e)
                    }
                }, Runnable::run)
                c.invokeOnCancellation { future.cancel(false) }
            }
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private fun valueOf(future: ListenableFuture<*>): Any? =
        try {
            // get() can be interrupted here, while androidx reads the value uninterruptibly.
            future.get()
        } catch (e: ExecutionException) {
            throw e.cause ?: e
        }
}
