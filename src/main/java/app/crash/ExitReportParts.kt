package app.crash

/** The parts of one process-exit report as the report callback receives them. */
data class ReportOptions(val reason: Int, val description: String?)

data class ReportQuery(val pid: Int, val status: Int)

data class ReportLimit(val timestamp: Long)
