/*
 * Loads every session with its details from an open SQLite connection. It reads all session ids
 * newest first, then runs four ConnectionQuery lookups for each id (kinds 12, 7, 6 and 4). The
 * crash-report lookup may give null, which listOfNotNull turns into an empty list.
 */
package app.dao

import app.core2.ConnectionQuery
import app.metrics.database.SessionWithDetails
import app.metrics3.CrashReportEntity
import app.metrics3.LogEntity
import app.metrics3.MetricEntity
import app.metrics3.SessionEntity
import expo.modules.appmetrics.storage.MetricsDao
import sqlite.SqliteConnection

/** A DAO query by [kind]; 29 loads every session, newest first, with its metrics, logs and crash reports. */
class DaoQuery(private val dao: MetricsDao, private val kind: Int) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(argument: Any?): Any? {
    val connection = argument as SqliteConnection
    // use closes the statement even when stepping throws.
    val ids = connection.prepare("SELECT id FROM sessions ORDER BY startTimestamp DESC").use { statement ->
      val found = ArrayList<String>()
      while (statement.step()) found.add(statement.getText(0))
      found
    }
    return ids.map { id ->
      SessionWithDetails(
        ConnectionQuery(id, 12)(connection) as SessionEntity,
        ConnectionQuery(id, 7)(connection) as List<MetricEntity>,
        ConnectionQuery(id, 6)(connection) as List<LogEntity>,
        listOfNotNull(ConnectionQuery(id, 4)(connection) as CrashReportEntity?),
      )
    }
  }
}
