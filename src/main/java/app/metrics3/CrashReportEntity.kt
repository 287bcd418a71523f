package app.metrics3

/** One row of the app-metrics crash_reports table; sessionId is null until the report is tied to a session. */
data class CrashReportEntity(
    val id: String,
    val sessionId: String?,
    val payload: String,
    val createdAt: String,
)
