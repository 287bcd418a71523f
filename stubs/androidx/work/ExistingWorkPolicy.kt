// Stand-in for WorkManager's ExistingWorkPolicy: what enqueueing unique work does when work of that name is pending.
package androidx.work

enum class ExistingWorkPolicy { REPLACE, KEEP, APPEND, APPEND_OR_REPLACE }
