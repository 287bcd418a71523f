// Stand-in for Play services Tasks' SuccessContinuation: a step run with a successful result, giving the next task.
package com.google.android.gms.tasks

fun interface SuccessContinuation<TResult, TContinuationResult> {
    fun then(result: TResult): Task<TContinuationResult>
}
