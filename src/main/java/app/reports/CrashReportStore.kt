/*
 * Inserts one row into the crash_reports table with a fresh random UUID as its id, the session id
 * or SQL NULL, the raw payload, and a creation time derived from the limit's timestamp.
 */
package app.reports

import android.support.v4.media.session.b_2
import app.crash.ReportLimit
import app.crash.ReportOptions
import app.crash.ReportQuery
import app.metrics3.MetricsRepository
import isotime.IsoDates
import java.util.Date
import java.util.UUID
import sqlite.SqliteConnection

object CrashReportStore {
  /** Stores one crash report under [sessionId]; it is dated by the time the process exited. */
  @JvmStatic
  suspend fun save(repository: MetricsRepository, sessionId: String?, payload: String, options: ReportOptions, query: ReportQuery, limit: ReportLimit) {
    val dao = repository.database.sessionMetadataDao()
    b_2.I(dao.db, false, true) { connection ->
      (connection as SqliteConnection).prepare("INSERT INTO crash_reports (id, sessionId, payload, createdAt) VALUES (?, ?, ?, ?)").use { statement ->
        statement.bindText(1, UUID.randomUUID().toString())
        // A null sessionId is bound as SQL NULL, leaving the report untied to any session.
        if (sessionId == null) statement.bindNull(2) else statement.bindText(2, sessionId)
        statement.bindText(3, payload)
        // The timestamp is read as epoch milliseconds, which is what Date(long) takes, then
        // formatted by IsoDates.
        statement.bindText(4, IsoDates.format(Date(limit.timestamp)))
        // The single step runs the insert, and use closes the statement even if step throws.
        statement.step()
      }
    }
  }
}
