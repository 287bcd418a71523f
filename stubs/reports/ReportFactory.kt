// Stand-in for Crashlytics' report creation from a request (plain: the report is the request).
package reports

object ReportFactory {
    @JvmStatic
    fun create(request: ReportRequest): Any = request
}
