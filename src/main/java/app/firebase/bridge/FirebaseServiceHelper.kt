package app.firebase.bridge

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import app.bridge3.ModuleDelegate
import app.core.VibrationConfig
import app.crash.ReportLimit
import app.crash.ReportOptions
import app.crash.ReportQuery
import app.holder3.TaggedHolder
import java.io.File
import org.json.JSONObject

/**
 * Collects the app's process-exit reports into the crash directory held by [store] and hands each new one to
 * [onReport]. The context comes from [source]; [identifier] names the app in each report.
 */
class FirebaseServiceHelper(
  private val store: TaggedHolder,
  private val source: ModuleDelegate,
  private val config: VibrationConfig,
  private val identifier: String?,
  private val onReport: suspend (String, ReportOptions, ReportQuery, ReportLimit) -> Unit,
  private val flags: Int,
) {
  /**
   * Writes each exit newer than the last one collected as crash-<seconds>-<n>.json and reports it.
   * The time of the newest collected exit is kept in the directory, so an exit is collected once.
   */
  suspend fun collectExitReports(): Any? {
    if (Build.VERSION.SDK_INT < 30) return Unit
    val context = source.target as Context
    val directory = store.value as File
    directory.mkdirs()
    val marker = File(directory, ".last-exit")
    val timestamp = marker.takeIf { it.exists() }?.readText()?.toLongOrNull() ?: 0L
    val activityManager = context.getSystemService(ActivityManager::class.java)
    val variants = activityManager.getHistoricalProcessExitReasons(context.packageName, 0, 0)
      .filter { it.timestamp > timestamp }
      .sortedBy { it.timestamp }
    variants.forEachIndexed { index, exit ->
      val payload = JSONObject(
        mapOf(
          "reason" to exit.reason,
          "description" to exit.description,
          "processName" to exit.processName,
          "pid" to exit.pid,
          "importance" to exit.importance,
          "timestamp" to exit.timestamp,
          "identifier" to identifier,
        )
      ).toString()
      File(directory, "crash-${exit.timestamp / 1000}-${index + 1}.json").writeText(payload)
      onReport(payload, ReportOptions(exit.reason, exit.description), ReportQuery(exit.processName, exit.pid), ReportLimit(exit.timestamp, exit.importance))
    }
    variants.lastOrNull()?.let { marker.writeText(it.timestamp.toString()) }
    return Unit
  }

  /** No crash-report server is reachable from here: nothing is uploaded. */
  suspend fun sendCrashReports(a: Any?, b: Any?): Any? = Unit
}
