package app.memory

import android.app.ActivityManager
import android.content.Context
import expo.modules.appmetrics.memory.MemoryUsageSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Takes snapshots of the device's memory and of the app's Java heap. */
class MemoryMonitor(private val context: Context) {
    /** Reads total and available memory and the heap in use, hands the snapshot to [onSnapshot] and returns it. */
    suspend fun recordMemoryUsage(onSnapshot: ((MemoryUsageSnapshot) -> Unit)?): MemoryUsageSnapshot = withContext(Dispatchers.Default) {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        val runtime = Runtime.getRuntime()
        MemoryUsageSnapshot(info.totalMem, info.availMem, runtime.totalMemory() - runtime.freeMemory()).also { onSnapshot?.invoke(it) }
    }
}
