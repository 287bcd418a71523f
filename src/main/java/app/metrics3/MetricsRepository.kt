/*
 * Stores metric events and session records in one shared MetricsDatabase named app_metrics, which
 * is built the first time any repository needs it. Before each write, entities are given the
 * target session id and their attribute JSON is merged with the current SessionAttributes by
 * mergeAttributes. Reads pass true, false to b_2.I and writes pass false, true. Cleanup drops
 * records older than seven days, and id lookups run in batches of at most 900.
 */
package app.metrics3

import app.core2.ConnectionQuery
import O.m_2
import android.content.Context
import android.support.v4.media.session.b_2
import expo.modules.appmetrics.storage.MetricsDatabase
import isotime.IsoDates
import sessionattributes.SessionAttributes
import updates.support.UpdatesDatabaseAction
import java.util.Date

class MetricsRepository(
  val context: Context
) {
  /**
   * The first read skips the lock when a database already exists; the second check inside the lock
   * stops two threads from each building one.
   */
  val database: MetricsDatabase = MetricsDatabase.instance ?: synchronized(MetricsDatabase.lock) {
    MetricsDatabase.instance?.let { return@synchronized it }
    val applicationContext = context.applicationContext
    val builder = com.bumptech.glide.d_2.w(applicationContext, MetricsDatabase::class.java, "app_metrics")
    builder.p = false
    builder.q = true
    builder.r = false
    // The new database is stored in MetricsDatabase.instance, so later repositories reuse it
    // instead of building another.
    val created = builder.b() as MetricsDatabase
    MetricsDatabase.instance = created
    created
  }

  /**
   * Each event keeps its other fields but takes sessionId and gets merged params; the whole list
   * goes to the DAO in one call.
   */
  suspend fun insertEvents(events: List<MetricEntity>, sessionId: String) {
    val entities = events.map {
      val attributes = mergeAttributes(it.params)
      MetricEntity(
        it.id,
        sessionId,
        it.timestamp,
        it.category,
        it.name,
        it.value,
        it.routeName,
        it.updateId,
        attributes
      )
    }
    val metricDao = database.metricDao()
    b_2.I(metricDao.db, false, true, m_2(9, metricDao, entities))
  }

  suspend fun deleteOldSessions() {
    // Seven days in milliseconds, 7 × 24 × 60 × 60 × 1000 = 604,800,000, subtracted from the
    // current time.
    val cutoffMs = System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000
    val cutoffDate = Date(cutoffMs)
    val cutoffIso = IsoDates.format(cutoffDate)

    val sessionMetadataDao = database.sessionMetadataDao()
    // Session metadata and sessions use the same ISO cutoff, with metadata handled first.
    b_2.I(sessionMetadataDao.db, false, true, ConnectionQuery(cutoffIso, 3))
    b_2.I(database.sessionDao().db, false, true, ConnectionQuery(cutoffIso, 10))
  }

  suspend fun clearAll() {
    b_2.I(database.sessionDao().db, false, true, UpdatesDatabaseAction(11))
    b_2.I(database.sessionMetadataDao().db, false, true, UpdatesDatabaseAction(7))
  }

  suspend fun findSession(sessionId: String): String? {
    // Gives null when nothing matches the id; otherwise returns the record's createdAt.
    val metadata = b_2.I(database.sessionMetadataDao().db, true, false, ConnectionQuery(sessionId, 4)) as CrashReportEntity?
    return metadata?.createdAt
  }

  suspend fun querySession(sessionId: String): Any? =
    b_2.I(database.sessionDao().db, true, false, ConnectionQuery(sessionId, 12))

  /**
   * An empty collection yields an empty list, while 2,000 ids run three queries of 900, 900 and
   * 200 ids, with rows added in batch order.
   */
  suspend fun querySessionsByIds(ids: Collection<String>): List<Any?> {
    val results = ArrayList<Any?>()
    // Query in batches to stay below SQLite's bound-parameter limit
    for (batch in ids.chunked(900)) {
      val sessionDao = database.sessionDao()
      val builder = StringBuilder()
      builder.append("SELECT * FROM sessions WHERE id IN (")
      nc.b_2.e(batch.size, builder)
      val query = builder.append(")").toString()
      val rows = b_2.I(sessionDao.db, true, false, m_2(11, query, batch))
      results.addAll(rows as Iterable<Any?>)
    }
    return results
  }

  companion object {
    @JvmStatic
    fun assignSession(sessionId: String, entries: List<LogEntity>): List<LogEntity> {
      return entries.map { entry ->
        val mergedAttrs = mergeAttributes(entry.attributes)
        LogEntity(
          entry.id,
          sessionId,
          entry.timestamp,
          entry.name,
          entry.body,
          entry.severity,
          mergedAttrs,
          entry.droppedAttributesCount
        )
      }
    }

    /**
     * Adds the current session-wide attributes to an entity's
     * attribute JSON.
     */
    @JvmStatic
    fun mergeAttributes(existingJson: String?): String? {
      val existing = existingJson?.let { com.bumptech.glide.e_2.l(it) }
      // If existingJson was non-null but parse failed, preserve the raw string
      if (existingJson != null && existing == null) return existingJson

      val session = SessionAttributes.current.get()
      // With no session attributes, a null input returns null and a parsed input goes back through
      // e_2.o.
      if (session.isEmpty()) {
        return if (existing == null) existingJson else com.bumptech.glide.e_2.o(existing)
      }

      // For example, session {a: 1, b: 2} and entry {b: 3} give {a: 1, b: 3}; a missing or empty
      // entry map gives the session map alone.
      val merged = if (existing.isNullOrEmpty()) {
        session
      } else {
        session + existing // entry-specific values take precedence
      }
      return com.bumptech.glide.e_2.o(merged)
    }
  }
}
