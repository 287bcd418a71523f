// Stand-in for Play services Tasks' Tasks: finished tasks from a result or a failure.
package com.google.android.gms.tasks

object Tasks {
    @JvmStatic
    fun <T> forResult(result: T?): Task<T> = Task(result, null)

    @JvmStatic
    fun <T> forException(exception: Exception): Task<T> = Task(null, exception)

    @JvmStatic
    fun whenAll(vararg tasks: Task<*>?): Task<Void> = Task(null, tasks.firstNotNullOfOrNull { it?.exception })
}
