/*
 * Exercises UpdatesHelper's database, roll-back and settings code under Robolectric. getDatabase
 * returns the same UpdatesDatabase to different helpers, so reset clears that singleton and the
 * registered embedded manifest after each test. The migration tests build old schemas by hand,
 * open them through the helper or run one step directly, and read the result with SQL. The
 * roll-back test feeds applyEmbeddedUpdate a directive and various cached updates through
 * rollBack. The last tests check settings parsing, case modes and flag defaults.
 */
package app.measurement.flags

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import app.holder2.TaggedHolder
import config.UpdateConfig
import database.SqliteDatabase
import entities.UpdateRecord
import features.FeatureFlags
import expo.modules.updates.db.UpdatesDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import loading.LoadResult
import loading.RollbackResult
import manifest.Collections2
import manifest.EmbeddedManifest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import policy.SelectionPolicy
import session.SessionLimits
import settings.ConfigHolder
import updates.DatedResult
import updates.ResultOwner
import java.util.Date
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class UpdatesHelperTest {
    @get:Rule val temp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        // Both fields hold process-wide state, so clearing them lets the next test build its own
        // database and embedded manifest.
        UpdatesDatabase.m = null
        Collections2.embedded = null
    }

    @Test
    fun updatesDatabaseIsBuiltOnce() {
        val first = UpdatesHelper(0).getDatabase(app, Dispatchers.IO)
        // A second helper, given a null dispatcher, still gets the very object the first call
        // built.
        assertSame(first, UpdatesHelper(1).getDatabase(app, null))
        first.connection()
        assertTrue(app.getDatabasePath("updates.db").exists())
    }

    @Test
    fun anOldUpdatesDatabaseIsMigratedWhenOpened() {
        // Builds a version-4 layout by hand with two updates rows, the second with NULL metadata.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("updates.db").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE assets (id INTEGER PRIMARY KEY AUTOINCREMENT, url, key, headers, type, metadata, download_time, relative_path, hash, hash_type, marked_for_deletion)")
            it.execSQL("CREATE TABLE updates (id, scope_key, commit_time, runtime_version, launch_asset_id, metadata, status, keep)")
            it.execSQL("INSERT INTO updates VALUES (x'01', 's', 1, '1', NULL, '{\"a\":1}', 1, 1), (x'02', 's', 2, '1', NULL, NULL, 1, 1)")
            it.version = 4
        }
        val before = System.currentTimeMillis()
        val connection = UpdatesHelper(0).getDatabase(app, null).connection()
        val rows = connection.prepare("SELECT manifest, last_accessed, successful_launch_count FROM updates").use {
            generateSequence { if (it.step()) Triple(it.getText(0), it.getLong(1), it.getLong(2)) else null }.toList()
        }
        // Only the row that had metadata survives. Its metadata is copied into manifest and its
        // successful_launch_count is 1. last_accessed is filled during migration, so it is at
        // least the time taken before opening.
        assertEquals(listOf("{\"a\":1}" to 1L), rows.map { it.first to it.third })
        assertTrue(rows.single().second >= before)
        // Opening the connection ran the migrations and left the schema at version 13.
        assertEquals(13L, connection.prepare("PRAGMA user_version").use { it.step(); it.getLong(0) })
    }

    @Test
    fun aMigrationStepThatThrowsLeavesForeignKeysOn() {
        val db = SqliteDatabase(SQLiteDatabase.create(null))
        // No `assets` table: the 4-to-5 copy fails after its new table was made.
        assertThrows(SQLiteException::class.java) { UpdatesDatabase.n.migrate(db) }
        // foreign_keys reads 1 after the throw, so the failed step still leaves them on.
        db.db.rawQuery("PRAGMA foreign_keys", null).use { it.moveToFirst(); assertEquals(1, it.getInt(0)) }
        // The transaction was not marked successful, so the new table is gone.
        db.db.rawQuery("SELECT count(*) FROM sqlite_master WHERE name = 'new_assets'", null).use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
    }

    /**
     * The last argument enables roll backs, as the call passing false shows the directive is then
     * ignored.
     */
    private val config = UpdateConfig("scope", null, true)
    /**
     * The directive carries commit time 5000, which cached updates are compared against and which
     * the rolled-back embedded update takes.
     */
    private val directive = DatedResult(Date(5000), ResultOwner())

    private fun embed(commitTime: Long): UpdateRecord {
        val json = JSONObject().put("id", UUID.randomUUID().toString()).put("commitTime", commitTime).put("runtimeVersion", "1")
            .put("metadata", JSONObject().put("branch", "main"))
        // Registering the manifest as Collections2.embedded makes it the update a roll back loads;
        // its commit time 1000 is older than the directive's.
        return EmbeddedManifest(json, "scope").also { Collections2.embedded = it }.toUpdate()
    }

    /**
     * Runs the roll back synchronously with a fresh log file for each call. The directive goes in
     * as the LoadResult's second field, where a plain string counts as no directive.
     */
    private fun rollBack(db: UpdatesDatabase, cached: UpdateRecord?, directive: Any?, cfg: UpdateConfig = config, logFile: java.io.File = temp.newFile()) =
        runBlocking {
            UpdatesHelper(0).applyEmbeddedUpdate(app, cfg, TaggedHolder(logFile), db, SelectionPolicy(), temp.root, cached, LoadResult(null, directive))
        }

    @Test
    fun rollBackToEmbeddedUpdate() {
        val db = UpdatesDatabase()
        val embedded = embed(1000)
        // Without a roll-back directive the loaded update passes through.
        assertEquals(RollbackResult(null, false), rollBack(db, null, "other"))
        assertEquals(RollbackResult(null, false), rollBack(db, null, directive, UpdateConfig("scope", null, false)))
        // A matching cached update that is not older than the directive keeps its place.
        val cached = UpdateRecord(UUID.randomUUID(), Date(5000), "1", "scope", null)
        assertEquals(RollbackResult(null, false), rollBack(db, cached, directive))
        // Filters the embedded update fails stop the roll back.
        db.manifestFilters = JSONObject().put("branch", "beta")
        assertEquals(RollbackResult(null, false), rollBack(db, null, directive))
        db.manifestFilters = null
        // Otherwise the embedded update is loaded and gets the directive's commit time.
        assertEquals(RollbackResult(null, true), rollBack(db, UpdateRecord(UUID.randomUUID(), Date(4999), "1", "scope", null), directive))
        assertEquals(Date(5000), embedded.commitTime)
        // The database records the update it stored together with the commit time it was given.
        assertEquals(listOf(embedded to Date(5000)), db.y().commitTimes)
    }

    @Test
    fun crashlyticsDefaultSettingsIgnoreTheJson() {
        val before = System.currentTimeMillis()
        // Variant 15 parses with the defaults, so the JSON's cache_duration of 5 has no effect.
        // Expiry is one hour (3600000 ms) after the call, and the upper bound allows up to a
        // second of elapsed time.
        val parsed = UpdatesHelper(15).parseSettings(timing.DefaultConfig(), JSONObject().put("cache_duration", 5))
        assertTrue(parsed.expiresAtMillis - before in 3600000L..3601000L)
        assertEquals(ConfigHolder(parsed.expiresAtMillis, SessionLimits(8, 4, 0), FeatureFlags(true, false, false), 10.0, 1.2, 60), parsed)
    }

    @Test
    fun caseTransformAndFlags() {
        // CAPITALIZED only raises the first letter of each word, so wORLD keeps its capitals.
        // LOWER lowers everything, and a null mode returns the text unchanged.
        assertEquals("Hello WORLD", UpdatesHelper.applyCaseMode("hello wORLD", typography.CaseMode.CAPITALIZED))
        assertEquals("hello world", UpdatesHelper.applyCaseMode("hello wORLD", typography.CaseMode.LOWER))
        assertEquals("hello wORLD", UpdatesHelper.applyCaseMode("hello wORLD", null))
        assertEquals(500L, UpdatesHelper.minimumDelayFlag.getFlagValue())
        assertEquals("value|currency", UpdatesHelper.attributionParamsFlag.getFlagValue())
        assertEquals(10000L, UpdatesHelper.adIdCacheTimeFlag.getFlagValue())
        assertEquals(1000, UpdatesHelper.maxEventsPerBundleFlag.getFlagValue())
        assertEquals("topSyncFlush" to "onSyncFlush", UpdatesHelper(12).let { it.getEventName() to it.getHandlerName() })
    }
}
