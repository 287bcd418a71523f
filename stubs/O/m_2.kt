// Stand-in for expo-app-metrics' generated DAO statement lambdas: 7 inserts a session's metadata row (kept in crash_reports), 8 inserts logs, 9 inserts metrics, 11 runs a session query with its id arguments.
package O

import app.metrics3.LogEntity
import app.metrics3.MetricEntity
import app.metrics3.SessionEntity
import app.metrics3.SessionMetadataEntity
import sqlite.SqliteConnection
import sqlite.SqliteStatement

class m_2(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        val db = connection as SqliteConnection
        when (kind) {
            7 -> (second as SessionMetadataEntity).let { row ->
                insert(db, "INSERT OR REPLACE INTO crash_reports (id, sessionId, payload, createdAt) VALUES (?, ?, ?, ?)",
                    listOf(row.sessionId, row.sessionId, row.scope ?: "", row.createdAt))
            }
            8 -> for (row in second as List<*>) {
                row as LogEntity
                insert(db, "INSERT INTO logs (id, sessionId, timestamp, name, body, severity, attributes, droppedAttributesCount) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                    listOf(row.id.takeIf { it != 0L }, row.sessionId, row.timestamp, row.name, row.body, row.severity, row.attributes, row.droppedAttributesCount.toLong()))
            }
            9 -> for (row in second as List<*>) {
                row as MetricEntity
                insert(db, "INSERT INTO metrics (id, sessionId, timestamp, category, name, value, routeName, updateId, params) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    listOf(row.id.takeIf { it != 0L }, row.sessionId, row.timestamp, row.category, row.name, row.value, row.routeName, row.updateId, row.params))
            }
            11 -> return db.prepare(first as String).use { statement ->
                (second as List<*>).forEachIndexed { i, id -> statement.bindText(i + 1, id as String) }
                val rows = ArrayList<SessionEntity>()
                while (statement.step()) rows.add(session(statement))
                rows
            }
        }
        return Unit
    }

    private fun insert(db: SqliteConnection, sql: String, values: List<Any?>) = db.prepare(sql).use { statement ->
        values.forEachIndexed { i, value ->
            when (value) {
                // Only Long binds as an integer; any other non-null value, a Double or Int
                // included, binds as its text, whereas Room's generated code binds each column
                // with its typed method.
                null -> statement.bindNull(i + 1)
                is Long -> statement.bindLong(i + 1, value)
                else -> statement.bindText(i + 1, value.toString())
            }
        }
        statement.step()
    }

    private fun session(s: SqliteStatement): SessionEntity {
        val names = (0 until s.getColumnCount()).associateBy { s.getColumnName(it) }
        fun text(name: String) = names.getValue(name).let { if (s.isNull(it)) null else s.getText(it) }
        return SessionEntity(
            text("id")!!, text("startTimestamp")!!, text("endTimestamp"), s.getLong(names.getValue("isActive")) != 0L,
            text("environment"), text("appName"), text("appIdentifier"), text("appVersion"), text("appBuildNumber"), text("appUpdateId"),
            text("appUpdateRuntimeVersion"), text("appUpdateRequestHeaders"), text("appEasBuildId"), text("deviceOs"), text("deviceOsVersion"),
            text("deviceModel"), text("deviceName"), text("expoSdkVersion"), text("reactNativeVersion"), text("clientVersion"), text("languageTag"),
        )
    }
}
