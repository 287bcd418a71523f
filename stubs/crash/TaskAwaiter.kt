// Stand-in for Crashlytics' Utils.awaitEvenIfOnMainThread: gives a finished task's result or throws its failure.
package crash

import com.google.android.gms.tasks.Task

object TaskAwaiter {
    @JvmStatic
    fun <T> await(task: Task<T>): T? {
        task.exception?.let { throw it }
        return task.result
    }
}
