// Stand-in for Kotlin's SuspendLambda: a suspend lambda's state object, created per call with its completion.
package coroutinebase

import continuations.ContinuationHandle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class SuspendBlock(val arity: Int, val completion: ContinuationHandle?) : ContinuationHandle {
    abstract fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            Result.success(invokeSuspend(result.getOrThrow()))
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion?.resumeWith(outcome)
    }
}
