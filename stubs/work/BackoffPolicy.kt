// Stand-in for WorkManager's BackoffPolicy: stored in workspec.backoff_policy as its ordinal.
package work

enum class BackoffPolicy { EXPONENTIAL, LINEAR }
