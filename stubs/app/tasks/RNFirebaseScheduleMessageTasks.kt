// Stand-in for React Native Firebase Messaging's task helper: the exception of a failed task.
package app.tasks

import com.google.android.gms.tasks.Task

object RNFirebaseScheduleMessageTasks {
    @JvmStatic
    fun toException(task: Task<*>): Exception = task.exception ?: Exception("Task failed")
}
