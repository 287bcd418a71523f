// Stand-in for Play services Tasks' TaskCompletionSource: completes a task with a result.
package com.google.android.gms.tasks

open class TaskCompletionSource<T> {
    var result: T? = null
        private set
    var isComplete = false
        private set

    fun setResult(result: T) {
        check(!isComplete) { "Task is already complete" }
        this.result = result
        isComplete = true
    }

    var exception: Exception? = null
        private set

    fun setException(e: Exception) {
        check(!isComplete) { "Task is already complete" }
        exception = e
        isComplete = true
    }
}
