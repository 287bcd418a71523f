// Stand-in for Crashlytics' report request (plain).
package reports

class ReportRequest
