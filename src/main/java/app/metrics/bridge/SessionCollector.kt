/*
 * Runs one query that reads or clears stored metrics data, chosen by kind. Kind 0 loads sessions
 * with their metrics, logs and entities and converts each into a JsDebugSession labelled main.
 * Kind 1 turns stored crash report entities into maps tagged with their sessionId. Any other kind
 * clears the repository and returns Unit.
 */
package app.metrics.bridge

import android.support.v4.media.session.b_2
import app.dao.DaoQuery
import app.json.FlowUtils
import app.metrics.database.MetricMapper
import app.metrics.database.SessionWithDetails
import app.metrics3.CrashReportEntity
import updates.support.UpdatesDatabaseAction
import expo.modules.appmetrics.storage.JsDebugSession
import expo.modules.appmetrics.storage.JsLogRecord
import kotlinx.coroutines.CoroutineScope

class SessionCollector(private val kind: Int, private val module: MetricsModule) :
  suspend (CoroutineScope, Array<Any?>) -> Any? {

  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
    when (kind) {
      0 -> {
        val repository = module.repository()
        val dao = repository.database.sessionDao()
        val withDetails = b_2.I(dao.db, true, true, DaoQuery(dao, 29)) as Iterable<SessionWithDetails>
        // Each result keeps its stored id and its start and end timestamps; metrics go through
        // MetricMapper, and each log's attributes go through FlowUtils.toMap.
        return withDetails.map { sessionWithDetails ->
          val sessionKeys = sessionWithDetails.session
          val id = sessionKeys.id
          val startedAt = sessionKeys.startTimestamp
          val endedAt = sessionKeys.endTimestamp
          val metrics = sessionWithDetails.metrics.map { metricEntity ->
            MetricMapper.toJsMetric(metricEntity)
          }
          val logs = sessionWithDetails.logs.map { logEntity ->
            JsLogRecord(
              logEntity.timestamp,
              logEntity.severity,
              logEntity.name,
              logEntity.body,
              FlowUtils.toMap(logEntity.attributes)
            )
          }
          // The result of ak.n.C0 is cast to a nullable CrashReportEntity, so a null result passes
          // a null payload to FlowUtils.toMap for the attributes.
          val sessionEntity = ak.n.C0(sessionWithDetails.entities) as CrashReportEntity?
          val attributes = FlowUtils.toMap(sessionEntity?.payload)
          JsDebugSession(
            id,
            "main",
            startedAt,
            endedAt,
            metrics,
            logs,
            attributes
          )
        }
      }
      1 -> {
        val repository = module.repository()
        // Each kept entry is the result of e_2.l on the entity's payload, with a sessionId pair
        // added through plus.
        val sessions = b_2.I(repository.database.sessionEntityDao().db, true, false, UpdatesDatabaseAction(8)) as Iterable<CrashReportEntity>
        // Sessions whose stored payload cannot be read are left out.
        return sessions.mapNotNull { sessionEntity ->
          com.bumptech.glide.e_2.l(sessionEntity.payload)?.plus(Pair("sessionId", sessionEntity.sessionId))
        }
      }
      else -> {
        module.repository().clearAll()
        return Unit
      }
    }
  }
}
