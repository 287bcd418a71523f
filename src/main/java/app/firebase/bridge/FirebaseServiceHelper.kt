package app.firebase.bridge

import android.os.Build
import app.bridge3.ModuleDelegate
import app.core.VibrationConfig
import app.crash.CrashEntrySerializer
import app.crash.CrashPatterns
import app.crash.CrashReport
import app.crash.ReportLimit
import app.crash.ReportOptions
import app.crash.ReportQuery
import app.holder3.TaggedHolder
import java.io.File
import kotlinx.serialization.json.Json
import reports.ReportSender

/**
 * Collects the app's process-exit reports into the crash directory held by [store], hands each new one to
 * [onReport] and sends the directory's reports. The exits come from the exit-reason role of [source], the context
 * from [config]; [identifier] names the app the reports are sent for.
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
   * Writes each exit newer than the last one collected as crash-<seconds>-<n>.json, in the crash JSON format
   * (CrashPatterns.lazyFactory), reports it, then sends the reports. The time of the newest collected exit is kept
   * in the directory, so an exit is collected once.
   */
  suspend fun collectExitReports(): Any? {
    if (Build.VERSION.SDK_INT < 30) return Unit
    val directory = store.value as File
    directory.mkdirs()
    val marker = File(directory, ".last-exit")
    val timestamp = marker.takeIf { it.exists() }?.readText()?.toLongOrNull() ?: 0L
    val variants = source.getProcessExitReasons()
      .filter { it.timestamp > timestamp }
      .sortedBy { it.timestamp }
    val json = CrashPatterns.lazyFactory.value as Json
    variants.forEachIndexed { index, exit ->
      val payload = json.encodeToString(CrashEntrySerializer, exit)
      File(directory, "crash-${exit.timestamp / 1000}-${index + 1}.json").writeText(payload)
      onReport(payload, ReportOptions(exit.reason, exit.description), ReportQuery(exit.pid, exit.status), ReportLimit(exit.timestamp))
    }
    variants.lastOrNull()?.let { marker.writeText(it.timestamp.toString()) }
    return sendCrashReports(config.value, identifier)
  }

  /**
   * Hands each report of the crash directory (CrashPatterns.crashFilePattern), in name order, to ReportSender under
   * its file name, for the app [identifier] from [context]. A sent report is kept under its name plus ".sent"
   * (CrashPatterns.crashArchivePattern), which the file pattern no longer picks, so it is sent once.
   */
  suspend fun sendCrashReports(context: Any?, identifier: String?): Any? {
    val directory = store.value as File
    val iterator = directory.listFiles().orEmpty()
      .filter { CrashPatterns.crashFilePattern.matches(it.name) }
      .sortedBy { it.name }
      .iterator()
    while (iterator.hasNext()) {
      val report = iterator.next()
      ReportSender.send(CrashReport(report.readText()), report.name, identifier, context, null, null)
      report.renameTo(File(directory, "${report.name}.sent"))
    }
    return Unit
  }
}
