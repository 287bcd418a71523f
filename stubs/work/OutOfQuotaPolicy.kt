// Stand-in for WorkManager's OutOfQuotaPolicy: stored in workspec.out_of_quota_policy as its ordinal.
package work

enum class OutOfQuotaPolicy { RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST }
