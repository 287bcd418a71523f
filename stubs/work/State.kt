// Stand-in for WorkManager's WorkInfo.State: stored in workspec.state as its ordinal.
package work

enum class State { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }
