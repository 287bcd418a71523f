// Stand-in for AndroidX FrameMetricsAggregator's frame listener; it records nothing here (plain).
package app.framemetrics

import android.view.FrameMetrics
import android.view.Window

open class FrameMetricsListener : Window.OnFrameMetricsAvailableListener {
    override fun onFrameMetricsAvailable(window: Window, frameMetrics: FrameMetrics, dropCountSinceLastInvocation: Int) {}
}
