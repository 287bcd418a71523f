/*
 * A suspend callback that saves one crash report through CrashReportStore, combining its four
 * arguments with the module's repository and the main session's x value, which is read again on
 * every call.
 */
package app.metrics.bridge

import app.crash.ReportLimit
import app.crash.ReportOptions
import app.crash.ReportQuery
import app.reports.CrashReportStore

class ReportSendLambda(private val module: MetricsModule) :
  suspend (String, ReportOptions, ReportQuery, ReportLimit) -> Unit {

  override suspend fun invoke(
    str: String,
    reportOptions: ReportOptions,
    query: ReportQuery,
    reportLimit: ReportLimit
  ) {
    val repository = module.repository()
    val sessionId = module.mainSession().x
    CrashReportStore.save(
      repository,
      sessionId,
      str,
      reportOptions,
      query,
      reportLimit
    )
  }
}
