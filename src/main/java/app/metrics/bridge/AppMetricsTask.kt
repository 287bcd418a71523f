/*
 * Runs one metrics job in a coroutine, chosen by kind: kinds 0 and 3 refresh the sessions, kinds
 * 1, 4 and any other value call a method on the main session, and kind 2 builds a
 * FirebaseServiceHelper over the crash store directory and the React context and asks it to
 * collect exit reports, passing ReportSendLambda, which saves each report through the module.
 */
package app.metrics.bridge

import app.bridge3.ModuleDelegate
import app.firebase.bridge.FirebaseServiceHelper
import app.holder3.TaggedHolder
import app.metrics.AppMetricsRecorder
import java.io.File
import kotlinx.coroutines.CoroutineScope

class AppMetricsTask(private val kind: Int, private val module: MetricsModule) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    when (kind) {
      0 -> module.refreshSessions()
      1 -> module.mainSession().l0()
      2 -> {
        val context = module.reactContext()
        // Crash reports are kept in the no-backup directory so they are not restored to other devices.
        val storeDirectory = File(context.noBackupFilesDir, "expo-app-metrics/crashes")
        val taggedHolder = TaggedHolder(storeDirectory, 24)
        val moduleDelegate = ModuleDelegate(module.reactContext(), 23)
        val vibrationConfig = app.holder.TaggedHolder(module.reactContext(), 24)
        // A missing config passes a null identifier to the helper.
        val value = module.config.value
        FirebaseServiceHelper(
          taggedHolder,
          moduleDelegate,
          vibrationConfig,
          value?.identifier,
          ReportSendLambda(module),
          2
        ).collectExitReports()
      }
      3 -> module.refreshSessions()
      4 -> module.mainSession().o0()
      else -> module.mainSession().Y(AppMetricsRecorder.listeners)
    }
  }
}
