// Stand-in for WorkManager's WorkInfo.State: finished states are SUCCEEDED, FAILED and CANCELLED.
package workmodel

enum class WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    fun isFinished(): Boolean = this == SUCCEEDED || this == FAILED || this == CANCELLED
}
