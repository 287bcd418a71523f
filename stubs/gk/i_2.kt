// Stand-in for Kotlin's SuspendLambda (internal to the stdlib): a suspend lambda of the given arity.
package gk

import kotlin.coroutines.Continuation

abstract class i_2(@JvmField val arity: Int, completion: Continuation<Any?>?) : c_2(completion) {
    open fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Any?, Continuation) has not been overridden")

    /** A suspend lambda checks every resume value itself (q5.w_2.z), so a failure is handed to invokeSuspend. */
    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.exceptionOrNull() ?: result.getOrNull())
        } catch (e: Throwable) {
            completion?.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) completion?.resumeWith(Result.success(outcome))
    }
}
