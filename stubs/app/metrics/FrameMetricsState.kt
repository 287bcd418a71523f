// Stand-in for AndroidX FrameMetricsAggregator's API 24 state: tracked metrics, listener, activities, shared thread.
package app.metrics

import android.os.Handler
import android.os.HandlerThread
import android.util.SparseIntArray
import app.framemetrics.FrameMetricsListener

class FrameMetricsState(@JvmField val trackingFlags: Int, marker: Byte) {
    @JvmField
    val metrics: Array<SparseIntArray?> = arrayOfNulls(9)

    /**
     * This listener records nothing, while AndroidX's adds each frame's durations into the tracked
     * metric arrays.
     */
    @JvmField
    val listener: Any = FrameMetricsListener()

    @JvmField
    val activities: Any = ArrayList<Any?>()

    companion object {
        @JvmStatic
        var handlerThread: HandlerThread? = null

        @JvmStatic
        var handler: Handler? = null
    }
}
