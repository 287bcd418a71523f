// Stand-in for WorkManager's WorkInfo.State under the name the work runner uses: the same enum as work.State.
package workmodel

typealias WorkState = work.State
