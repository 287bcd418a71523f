// Stand-in for WorkManager's WorkSpec: one row of the workspec table.
package model

import network.NetworkRequest
import work.BackoffPolicy
import work.Constraints
import work.Data
import work.OutOfQuotaPolicy
import work.State

/**
 * Every field must be given here, while androidx's WorkSpec defaults most of them and derives
 * values such as isPeriodic.
 */
data class WorkSpec(
    val id: String,
    val state: State,
    val workerClassName: String,
    val inputMergerClassName: String,
    val input: Data,
    val output: Data,
    val initialDelay: Long,
    val intervalDuration: Long,
    val flexDuration: Long,
    val constraints: Constraints,
    val runAttemptCount: Int,
    val backoffPolicy: BackoffPolicy,
    val backoffDelayDuration: Long,
    val lastEnqueueTime: Long,
    val minimumRetentionDuration: Long,
    val scheduleRequestedAt: Long,
    val expedited: Boolean,
    val outOfQuotaPolicy: OutOfQuotaPolicy,
    val periodCount: Int,
    val generation: Int,
    val nextScheduleTimeOverride: Long,
    val nextScheduleTimeOverrideGeneration: Int,
    val stopReason: Int,
    val traceTag: String?,
    val backoffOnSystemInterruptions: Boolean?,
)
