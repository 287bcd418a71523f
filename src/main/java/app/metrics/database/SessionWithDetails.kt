package app.metrics.database

import app.metrics3.CrashReportEntity
import app.metrics3.LogEntity
import app.metrics3.MetricEntity
import app.metrics3.SessionEntity

/** A stored session with its metrics, its logs and the crash-report rows tied to it. */
data class SessionWithDetails(
  val session: SessionEntity,
  val metrics: List<MetricEntity>,
  val logs: List<LogEntity>,
  val entities: List<CrashReportEntity>,
)
