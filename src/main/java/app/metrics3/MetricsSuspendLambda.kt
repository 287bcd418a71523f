/*
 * Adds a session's metadata and its first log entry, but only when no metadata exists yet for that
 * session id.
 */
package app.metrics3

import app.core2.ConnectionQuery
import O.m_2
import android.support.v4.media.session.b_2
import isotime.IsoDates

/**
 * Records a session the first time it is seen, together with its initial log entry.
 */
class MetricsSuspendLambda(
  private val repository: MetricsRepository,
  private val sessionId: String,
  private val scope: String?,
  private val entry: LogEntity
) {
  suspend operator fun invoke() {
    val database = repository.database
    val existing = b_2.I(database.sessionMetadataDao().db, true, false, ConnectionQuery(sessionId, 4))
    // An existing record ends the call, so calling again for the same session inserts nothing.
    if (existing != null) return

    val sessionMetadataDao = database.sessionMetadataDao()
    val metadata = SessionMetadataEntity(sessionId, scope, IsoDates.now())
    b_2.I(sessionMetadataDao.db, false, true, m_2(7, sessionMetadataDao, metadata))
    val logDao = database.logDao()
    // After the metadata is written, the entry gets this session id and merged attributes before
    // it is inserted.
    val entries = MetricsRepository.assignSession(sessionId, listOf(entry))
    b_2.I(logDao.db, false, true, m_2(8, logDao, entries))
  }

}
