// Stand-in for WorkManager's Constraints: the requirements a work spec waits for.
package work

import network.NetworkRequest

class Constraints(
    val requiredNetworkRequest: NetworkRequest?,
    val requiredNetworkType: NetworkType,
    val requiresCharging: Boolean,
    val requiresDeviceIdle: Boolean,
    val requiresBatteryNotLow: Boolean,
    val requiresStorageNotLow: Boolean,
    val contentTriggerUpdateDelayMillis: Long,
    val contentTriggerMaxDelayMillis: Long,
    val contentUriTriggers: Set<ContentUriTrigger>,
) {
    /** A content URI whose change triggers the work. */
    data class ContentUriTrigger(val uri: android.net.Uri, val isTriggeredForDescendants: Boolean)
}
