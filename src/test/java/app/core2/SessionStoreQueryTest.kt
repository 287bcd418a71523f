/*
 * Checks the session-store queries in ConnectionQuery against a fresh metrics database. The
 * queries close open sessions, find sessions by id, pick another session, tag active sessions with
 * an environment, and read logs and crash reports. Rows are inserted with raw SQL, and each query
 * runs by mode number through the session DAO's database.
 */
package app.core2

import android.support.v4.media.session.b_2
import app.metrics3.CrashReportEntity
import app.metrics3.MetricsRepository
import app.metrics3.SessionEntity
import expo.modules.appmetrics.storage.MetricsDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sqlite.SqliteConnection

@RunWith(RobolectricTestRunner::class)
class SessionStoreQueryTest {
    private lateinit var repository: MetricsRepository

    @Before
    fun freshDatabase() {
        // MetricsDatabase.instance is reset, so the repository creates its database afresh for
        // each test.
        MetricsDatabase.instance = null
        repository = MetricsRepository(RuntimeEnvironment.getApplication())
    }

    private fun run(mode: Int, query: String) = runBlocking {
        // runBlocking returns only once the query is done, so each step sees the previous step's
        // writes.
        b_2.I(repository.database.sessionDao().db, false, true, ConnectionQuery(query, mode))
    }

    /**
     * Executes one statement and closes it; the tests use it for inserts.
     */
    private fun exec(sql: String) = repository.database.connection().prepare(sql).use { it.step() }

    @Test
    fun closesFindsUpdatesAndReadsSessionsLogsAndCrashReports() {
        // s1 and s2 are open and active, with s1 starting earlier; s0 is already closed.
        exec("INSERT INTO sessions (id, startTimestamp, endTimestamp, isActive) VALUES ('s1', '2024-05-01T01', NULL, 1)")
        exec("INSERT INTO sessions (id, startTimestamp, endTimestamp, isActive) VALUES ('s2', '2024-05-01T03', NULL, 1)")
        exec("INSERT INTO sessions (id, startTimestamp, endTimestamp, isActive) VALUES ('s0', '2024-04-30T00', '2024-04-30T05', 0)")

        run(9, "2024-05-01T02") // only s1 started before it with no end
        val s1 = run(12, "s1") as SessionEntity
        // Closing made s1 inactive and gave it the cutoff as its end time; the closed s0 keeps its
        // own end time, and an unknown id gives null.
        assertEquals(listOf(false, "2024-05-01T02"), listOf(s1.isActive, s1.endTimestamp))
        assertEquals("2024-04-30T05", (run(12, "s0") as SessionEntity).endTimestamp)
        assertNull(run(12, "nope"))

        // Both answers are the most recently started session other than the given one.
        assertEquals("s1", run(8, "s2"))
        assertEquals("s2", run(8, "s0"))

        run(11, "staging") // only s2 is still active
        // Only s2 received the environment; s1 stays null.
        assertEquals(listOf(null, "staging"), listOf("s1", "s2").map { (run(12, it) as SessionEntity).environment })

        exec("INSERT INTO logs (sessionId, timestamp, name, severity, droppedAttributesCount) VALUES ('s1', '2024-05-01T01:30', 'late', 'info', 0)")
        exec("INSERT INTO logs (sessionId, timestamp, name, body, severity, droppedAttributesCount) VALUES ('s1', '2024-05-01T01:10', 'early', 'b', 'warn', 2)")
        exec("INSERT INTO logs (sessionId, timestamp, name, severity, droppedAttributesCount) VALUES ('s2', '2024-05-01T01:00', 'other', 'info', 0)")
        // Only s1's logs come back, sorted by timestamp so that early comes first; a log with no
        // body is still read.
        val logs = run(6, "s1") as List<*>
        assertEquals(listOf("early", "late"), logs.map { (it as app.metrics3.LogEntity).name })
        assertEquals(2, (logs[0] as app.metrics3.LogEntity).droppedAttributesCount)

        exec("INSERT INTO crash_reports (id, sessionId, payload, createdAt) VALUES ('c1', 's1', '{\"reason\":\"x\"}', '2024-05-01')")
        // The crash report row maps field by field onto the entity; a session with no report gives
        // null.
        assertEquals(CrashReportEntity("c1", "s1", "{\"reason\":\"x\"}", "2024-05-01"), run(4, "s1"))
        assertNull(run(4, "s2"))
    }
}
