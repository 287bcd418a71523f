// Stand-in for a library's frame-rate monitor: frame counters, pending metric adjustments, its handler and its two periodic tasks (runtime.startup.StartupTask 4 and 5).
package imagecache

import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicInteger
import uistate.MetricKey

object FrameRateMonitor {
    @JvmField val goodFrames = AtomicInteger()
    @JvmField val slowFrames = AtomicInteger()
    @JvmField val droppedFrames = AtomicInteger()
    @JvmField val pendingAdjustments: MutableMap<Any?, Any?> = LinkedHashMap()
    @JvmField val handler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
    @JvmField val statsTask: Runnable = runtime.startup.StartupTask(4)
    @JvmField val cleanupTask: Runnable = runtime.startup.StartupTask(5)

    @JvmStatic
    fun adjust(key: MetricKey, delta: Int) {
        key.value += delta
    }
}
