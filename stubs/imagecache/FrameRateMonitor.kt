// Stand-in for a library's frame-rate monitor: frame counters, pending metric adjustments, its handler and its two periodic tasks (runtime.startup.StartupTask 4 and 5, reached by name as the library holds them).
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
    @JvmField val statsTask: Runnable = task(4)
    @JvmField val cleanupTask: Runnable = task(5)

    @JvmStatic
    fun adjust(key: MetricKey, delta: Int) {
        key.value += delta
    }

    private fun task(id: Int): Runnable = Runnable {
        (Class.forName("runtime.startup.StartupTask").getConstructor(Int::class.javaPrimitiveType).newInstance(id) as Runnable).run()
    }
}
