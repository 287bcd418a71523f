// Stand-in for the library's settings/sync controller: its scope and the time of the last update.
package app.sync

import kotlinx.coroutines.CoroutineScope

class SyncController(val scope: CoroutineScope) {
    @Volatile
    var lastUpdateMillis: Long = 0
}
