/*
 * Exercises MetricsRepository against a database under Robolectric: attribute merging, lookups by
 * many ids, age-based cleanup, and the first-record path that also stores a log entry. Each test
 * first resets the shared database instance, then builds a new repository, and afterwards clears
 * the session attributes so no test sees another's values. Rows are seeded with raw SQL through
 * the repository's own connection, so the assertions read back exactly what was written.
 */
package app.metrics3

import app.core2.ConnectionQuery
import expo.modules.appmetrics.storage.MetricsDatabase
import isotime.IsoDates
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sessionattributes.SessionAttributes

@RunWith(RobolectricTestRunner::class)
class MetricsRepositoryTest {
    private lateinit var repository: MetricsRepository

    @Before
    fun freshDatabase() {
        // Resetting the shared instance before the repository is built keeps each test from
        // picking up a database left by an earlier test.
        MetricsDatabase.instance = null
        repository = MetricsRepository(RuntimeEnvironment.getApplication())
    }

    @After
    fun clearAttributes() = SessionAttributes.current.set(emptyMap())

    /**
     * Binds each argument as text at index i + 1, since SQLite parameters count from 1, and runs
     * one step; use closes the statement even if binding or stepping throws.
     */
    private fun exec(sql: String, vararg args: String) = repository.database.connection().prepare(sql).use { s ->
        args.forEachIndexed { i, a -> s.bindText(i + 1, a) }
        s.step()
    }

    /**
     * 86,400,000 ms is one day, so daysAgo(8) formats the moment eight whole days before now.
     */
    private fun daysAgo(days: Int) = IsoDates.format(Date(System.currentTimeMillis() - days * 86_400_000L))

    @Test
    fun mergesAttributesQueriesInChunksAndDeletesOldData() = runBlocking {
        SessionAttributes.current.set(mapOf("env" to "prod", "u" to 2))
        // The stored JSON wins over the current attributes for a shared key: env stays dev from
        // the argument, u comes from the current map and s is kept.
        assertEquals(JSONObject(mapOf("env" to "dev", "u" to 2, "s" to 1)).toString(),
            JSONObject(MetricsRepository.mergeAttributes("""{"env":"dev","s":1}""")!!).toString())
        // Input that is not JSON comes back unchanged instead of failing.
        assertEquals("not json", MetricsRepository.mergeAttributes("not json"))

        // A thousand ids is more than SQLite's default limit of 999 bound variables, so the lookup
        // has to be split into chunks and still return every row.
        val ids = (1..1000).map { "id$it" }
        for (id in ids) exec("INSERT INTO sessions (id, startTimestamp, isActive) VALUES (?, ?, 0)", id, daysAgo(1))
        assertEquals(ids.toSet(), repository.querySessionsByIds(ids).map { (it as SessionEntity).id }.toSet())

        exec("INSERT INTO sessions (id, startTimestamp, isActive) VALUES ('old', ?, 0)", daysAgo(8))
        exec("INSERT INTO sessions (id, startTimestamp, isActive) VALUES ('oldActive', ?, 1)", daysAgo(8))
        exec("INSERT INTO crash_reports (id, sessionId, payload, createdAt) VALUES ('c1', NULL, '{}', ?)", daysAgo(8))
        exec("INSERT INTO crash_reports (id, sessionId, payload, createdAt) VALUES ('c2', 's', '{}', ?)", daysAgo(8))
        // Only the inactive eight-day-old session goes: the active one of the same age stays, and
        // none of the one-day-old sessions is touched.
        repository.deleteOldSessions()
        assertNull(repository.querySession("old"))
        assertEquals("oldActive", (repository.querySession("oldActive") as SessionEntity).id)
        assertEquals(1000, repository.querySessionsByIds(ids).size)
        assertNull(repository.findSession("nothing"))
        // Crash report c2 points at session s and is still found after cleanup; only the date part
        // is compared, because the stored and the recomputed times differ in milliseconds.
        assertEquals(daysAgo(8).take(10), repository.findSession("s")!!.take(10))

        // The first record of a session also stores its initial log entry, stamped with the session and merged attributes.
        val entry = LogEntity(0, "", "2024-05-01", "start", null, "info", null, 0)
        // Two calls for the same session must leave one log row, since only the first record of a
        // session stores the entry.
        MetricsSuspendLambda(repository, "id1", "{}", entry).invoke()
        MetricsSuspendLambda(repository, "id1", "{}", entry).invoke()
        val logs = b(ConnectionQuery("id1", 6)) as List<*>
        assertEquals(1, logs.size)
        // The record's own attributes are empty, so env can only have come from the current
        // session attributes.
        assertEquals("prod", JSONObject((logs[0] as LogEntity).attributes!!).getString("env"))
    }

    /**
     * Runs the query on the log DAO's database through a suspend helper, so it has to be called
     * from inside runBlocking.
     */
    private suspend fun b(query: ConnectionQuery) = android.support.v4.media.session.b_2.I(repository.database.logDao().db, true, false, query)
}
