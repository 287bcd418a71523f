/*
 * Holds the bodies of several JavaScript-facing functions, and the kind picks which one runs.
 * Those that read arguments cast entries of an untyped array to the types they expect, so a wrong
 * type throws a ClassCastException and too few arguments throw an index error. Kinds cover a
 * no-op, replacing session attributes, recording time to first render, setting an observer's
 * request filter, refusing session construction, and reading three fields of a session object.
 */
package app.metrics.bridge

import android.os.SystemClock
import app.metrics.AppMetricsRecorder
import app.metrics.LaunchState
import app.metrics.SanitizedLogAttributes
import expo.modules.appmetrics.networkrequests.NetworkRequestFilter
import expo.modules.appmetrics.networkrequests.NetworkRequestObserver
import expo.modules.appmetrics.storage.SessionSharedObject
import expo.modules.kotlin.exception.CodedException
import sessionattributes.SessionAttributes

class ModuleFunctionAdapter(private val kind: Int) : (Array<Any?>) -> Any? {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(args: Array<Any?>): Any? {
    when (kind) {
      0 -> {
        return null
      }
      1 -> {
        val map = args[0] as Map<String, Any?>
        val attributes = SanitizedLogAttributes.from(map).attributes
        // Null sanitized attributes store an empty map, which clears any earlier attributes.
        SessionAttributes.current.set(attributes ?: emptyMap())
        return Unit
      }
      2 -> {
        // The first render is only recorded once, and only while the app is still launching.
        if (AppMetricsRecorder.launchState == LaunchState.LAUNCHING && !AppMetricsRecorder.firstRenderRecorded) {
          AppMetricsRecorder.firstRenderRecorded = true
          val launchTime = AppMetricsRecorder.launchTime
          if (launchTime != null) {
            // Records uptime minus launchTime, so 1850 minus 1000 gives 850; the flag is already
            // set by this point, so a null launchTime still uses up the single recording.
            AppMetricsRecorder.record(MetricType.TimeToFirstRender, SystemClock.uptimeMillis() - launchTime, null, null)
          }
        }
        return Unit
      }
      3 -> {
        val observer = args[0]
        val filter = args[1] as NetworkRequestFilter?
        (observer as NetworkRequestObserver).c.set(filter)
        return Unit
      }
      4 -> {
        throw CodedException(
          "Session objects can't be created from JavaScript because sessions are opened and managed natively. Get one from AppMetrics.getMainSession() or AppMetrics.getForegroundSession() instead.",
          null
        )
      }
      5 -> {
        return (args[0] as SessionSharedObject).x
      }
      6 -> {
        return (args[0] as SessionSharedObject).e
      }
      else -> {
        return (args[0] as SessionSharedObject).y
      }
    }
  }
}
