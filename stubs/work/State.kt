// Stand-in for WorkManager's WorkInfo.State: stored in workspec.state as its ordinal; finished states are SUCCEEDED, FAILED and CANCELLED.
package work

enum class State {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    fun isFinished(): Boolean = this == SUCCEEDED || this == FAILED || this == CANCELLED
}
