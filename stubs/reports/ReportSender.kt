// Stand-in for the crash-report uploader: sends one report; no server is reached here, so each send completes with Unit.
package reports

object ReportSender {
    @JvmStatic
    suspend fun send(report: Any?, state: Any?, cursor: Any?, name: Any?, options: Any?, session: Any?): Any? = Unit
}
