/*
 * Runs the work-spec queries in ConnectionQuery, by mode number, against an in-memory SQLite
 * database with WorkManager's table layout, and also tests a few small helpers of the same class.
 * createSchema builds the tables before each test. The main test inserts four specs with
 * dependencies, names and a preference. It then works through reads, stop and retry updates,
 * cancellation, cleanup and deletion in order, so each step sees the previous one's writes.
 */
package app.core2

import android.database.sqlite.SQLiteDatabase
import expo.modules.sqlite.NativeDatabase
import model.WorkSpec
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sqlite.AndroidSqliteConnection
import update.UpdateContext
import work.State

@RunWith(RobolectricTestRunner::class)
class WorkSpecQueryTest {
    // WorkManager's tables, as its Room schema creates them; the test plays WorkManager's DAO callers.
    private val db = AndroidSqliteConnection(SQLiteDatabase.create(null))

    @Before
    fun createSchema() {
        // Column defaults let the tests insert a spec with only its id and state.
        listOf(
            "CREATE TABLE workspec (id TEXT PRIMARY KEY, state INTEGER NOT NULL, worker_class_name TEXT NOT NULL DEFAULT 'W', " +
                "input_merger_class_name TEXT NOT NULL DEFAULT 'M', input BLOB NOT NULL DEFAULT x'', output BLOB NOT NULL DEFAULT x'', " +
                "initial_delay INTEGER NOT NULL DEFAULT 0, interval_duration INTEGER NOT NULL DEFAULT 0, flex_duration INTEGER NOT NULL DEFAULT 0, " +
                "run_attempt_count INTEGER NOT NULL DEFAULT 0, backoff_policy INTEGER NOT NULL DEFAULT 0, backoff_delay_duration INTEGER NOT NULL DEFAULT 30000, " +
                "last_enqueue_time INTEGER NOT NULL DEFAULT 0, minimum_retention_duration INTEGER NOT NULL DEFAULT 0, schedule_requested_at INTEGER NOT NULL DEFAULT -1, " +
                "run_in_foreground INTEGER NOT NULL DEFAULT 0, out_of_quota_policy INTEGER NOT NULL DEFAULT 0, period_count INTEGER NOT NULL DEFAULT 0, " +
                "generation INTEGER NOT NULL DEFAULT 0, next_schedule_time_override INTEGER NOT NULL DEFAULT 0, " +
                "next_schedule_time_override_generation INTEGER NOT NULL DEFAULT 0, stop_reason INTEGER NOT NULL DEFAULT -256, trace_tag TEXT, " +
                "backoff_on_system_interruptions INTEGER, required_network_type INTEGER NOT NULL DEFAULT 0, required_network_request BLOB NOT NULL DEFAULT x'', " +
                "requires_charging INTEGER NOT NULL DEFAULT 0, requires_device_idle INTEGER NOT NULL DEFAULT 0, requires_battery_not_low INTEGER NOT NULL DEFAULT 0, " +
                "requires_storage_not_low INTEGER NOT NULL DEFAULT 0, trigger_content_update_delay INTEGER NOT NULL DEFAULT -1, " +
                "trigger_max_content_delay INTEGER NOT NULL DEFAULT -1, content_uri_triggers BLOB NOT NULL DEFAULT x'')",
            "CREATE TABLE dependency (work_spec_id TEXT NOT NULL, prerequisite_id TEXT NOT NULL)",
            "CREATE TABLE workname (name TEXT NOT NULL, work_spec_id TEXT NOT NULL)",
            "CREATE TABLE WorkProgress (work_spec_id TEXT NOT NULL, progress BLOB NOT NULL)",
            "CREATE TABLE SystemIdInfo (work_spec_id TEXT NOT NULL, generation INTEGER NOT NULL, system_id INTEGER NOT NULL)",
            "CREATE TABLE Preference (`key` TEXT PRIMARY KEY, long_value INTEGER)",
        ).forEach { exec(it) }
    }

    /**
     * Steps once, closes the statement and returns step's result.
     */
    private fun exec(sql: String): Boolean = db.prepare(sql).use { it.step() }

    /**
     * Runs mode on id against the connection and returns whatever the query yields.
     */
    private fun run(mode: Int, id: String) = ConnectionQuery(id, mode)(db)

    /**
     * Reads column 0 of the first row, so it suits single-value queries such as COUNT(*).
     */
    private fun count(sql: String) = db.prepare(sql).use { it.step(); it.getLong(0) }

    @Test
    fun workSpecQueriesReadAndUpdateTheWorkDatabase() {
        // Specs a and c start in state 0, d in 1 and b in 2, which mode 22 later reads as
        // SUCCEEDED.
        for ((id, state) in listOf("a" to 0, "b" to 2, "c" to 0, "d" to 1)) exec("INSERT INTO workspec (id, state) VALUES ('$id', $state)")
        // Rows are (spec, prerequisite): a needs b and c, and c needs b.
        exec("INSERT INTO dependency VALUES ('a', 'b'), ('a', 'c'), ('c', 'b')")
        // The name sync covers a, b and d; the name other covers c.
        exec("INSERT INTO workname VALUES ('sync', 'a'), ('sync', 'b'), ('sync', 'd'), ('other', 'c')")
        exec("INSERT INTO Preference VALUES ('last_cancel_all_time_ms', 42)")

        assertEquals(listOf(true, false), listOf(run(14, "b"), run(14, "a")))
        // Mode 15 lists the specs that name b as a prerequisite.
        assertEquals(setOf("a", "c"), (run(15, "b") as List<*>).toSet())
        // The results are true exactly when every prerequisite is in state 2: a waits on c, c
        // waits only on b, and b has no prerequisites.
        assertEquals(listOf(false, true, true), listOf(run(16, "a"), run(16, "c"), run(16, "b")))
        // A missing preference key gives null rather than a default.
        assertEquals(listOf(42L, null), listOf(run(17, "last_cancel_all_time_ms"), run(17, "none")))
        assertEquals(listOf("other"), run(19, "c"))
        // b also carries the name sync but is left out; it is the only spec in state 2.
        assertEquals(setOf("a", "d"), (run(23, "sync") as List<*>).toSet())
        assertEquals(State.SUCCEEDED, run(22, "b"))
        assertNull(run(21, "none"))

        // Stopping: a running spec gets stop reason 1, any other -256; both end in state 5 (CANCELLED).
        assertEquals(listOf(1, 1, 0), listOf(run(24, "d"), run(24, "a"), run(24, "none")))
        assertEquals(listOf(State.CANCELLED, 1), (run(21, "d") as WorkSpec).let { listOf(it.state, it.stopReason) })
        assertEquals(-256, (run(21, "a") as WorkSpec).stopReason)

        // Each call changes one row and raises the run attempt count, which reaches 2 after two
        // calls.
        assertEquals(listOf(1, 1), listOf(run(28, "c"), run(28, "c")))
        assertEquals(2, (run(21, "c") as WorkSpec).runAttemptCount)
        assertEquals(1, run(25, "c"))
        run(26, "c")
        // After modes 25 and 26, the run attempt count is back to 0 and the period count is 1.
        assertEquals(listOf(0, 1), (run(21, "c") as WorkSpec).let { listOf(it.runAttemptCount, it.periodCount) })
        assertEquals(1, (run(27, "c") as List<*>).size)

        // Given an UpdateContext instead of the connection, mode 0 cancels b.
        ConnectionQuery("b", 0)(UpdateContext(db))
        assertEquals(State.CANCELLED, run(22, "b"))
        exec("INSERT INTO WorkProgress VALUES ('c', x'00')")
        exec("INSERT INTO SystemIdInfo VALUES ('c', 0, 7)")
        run(20, "c")
        run(18, "c")
        // Modes 20 and 18 together remove c's progress and system id rows, leaving both tables
        // empty.
        assertEquals(0L, count("SELECT COUNT(*) FROM WorkProgress") + count("SELECT COUNT(*) FROM SystemIdInfo"))
        run(99, "c") // any other mode deletes the spec
        // Once c is deleted, reading it gives null.
        assertNull(run(21, "c"))
    }

    @Test
    fun smallHelpersBuildLogLinesAndMatchText() {
        // With a holder and a message, invoking on a duration builds a JSON log line holding both.
        val line = JSONObject(ConnectionQuery(holder = app.holder2.TaggedHolder(null, 0), query = "took a while")(1500L) as String)
        assertEquals(listOf("took a while", 1500L), listOf(line.getString("message"), line.getLong("duration")))
        // Mode 2 compares its text with the database's name.
        assertEquals(listOf(true, false), listOf(ConnectionQuery("app.db", 2)(NativeDatabase("app.db")), ConnectionQuery("x.db", 2)(NativeDatabase("app.db"))))
        // Mode 1 puts the prefix in front of cd and returns three spaces unchanged, while a single
        // space gives the prefix alone.
        assertEquals(listOf("abcd", "   ", "ab"), listOf("cd", "   ", " ").map { ConnectionQuery("ab", 1)(it) })
    }
}
