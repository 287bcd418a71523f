// Stand-in for WorkManager's Processor: enqueued and foreground runners by work spec id, the shared foreground wake lock.
package workimpl

import android.content.Context
import android.os.PowerManager

open class WorkProcessor(@JvmField val appContext: Context) {
    @JvmField val lock: Any = Any()
    @JvmField val enqueued: MutableMap<String, Any?> = HashMap()
    @JvmField val foregroundWorkers: MutableMap<String, Any?> = HashMap()
    @JvmField var wakeLock: PowerManager.WakeLock? = null

    companion object {
        @JvmField val TAG: String = "WM-Processor"
    }
}
