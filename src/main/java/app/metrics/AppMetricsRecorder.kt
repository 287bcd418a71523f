package app.metrics

import android.os.Process
import app.metrics.bridge.MetricType
import java.util.concurrent.CopyOnWriteArrayList

/** The app-wide metrics state: the launch, the first render, and who receives each recorded metric. */
object AppMetricsRecorder {
  @Volatile
  var launchState: LaunchState = LaunchState.LAUNCHING

  @Volatile
  var firstRenderRecorded: Boolean = false

  /** Uptime (ms) at which the launch began: the process start. */
  @Volatile
  var launchTime: Long? = Process.getStartUptimeMillis()

  /** Sessions subscribe here to receive recorded metrics. */
  val listeners: MutableList<(Map<String, Any?>) -> Unit> = CopyOnWriteArrayList()

  /** Hands one metric to every listener. */
  fun record(type: MetricType, value: Long, routeName: String?, params: Map<String, Any?>?) {
    val metric = mapOf("category" to type.category, "name" to type.metricName, "value" to value.toDouble(), "routeName" to routeName, "params" to params)
    listeners.forEach { it(metric) }
  }
}
