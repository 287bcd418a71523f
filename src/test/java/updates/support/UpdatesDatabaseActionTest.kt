/*
 * Covers one action class that switches on an integer kind to run unrelated work. Kinds 28 and 29
 * are schema migration steps run inside a transaction with foreign keys off. Kinds 7 to 9 are
 * crash-report queries. Kind 16 is a text-editing command, kind 25 formats a byte and kind 21
 * builds a scroll state. Each test uses a fresh in-memory database or plain values, so the tests
 * share no state.
 */
package updates.support

import android.database.sqlite.SQLiteDatabase
import app.dispatch4.HorizontalCache
import app.dispatch4.TextSelectionManager
import app.measurement.flags.UpdatesHelper
import app.metrics3.CrashReportEntity
import database.SqliteDatabase
import editing.DeleteAroundCursor
import input.FieldValue
import input.OffsetMap
import layout.Orientation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import richtext.AnnotatedText
import scrolling.ScrollState
import sqlite.AndroidSqliteConnection

@RunWith(RobolectricTestRunner::class)
class UpdatesDatabaseActionTest {
    /**
     * Returns the first column of the first row, which suits both counts and single-value lookups.
     */
    private fun count(db: SQLiteDatabase, sql: String) = db.rawQuery(sql, null).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun lastMigrationsDropRowsWithoutManifestAndRebuildAssets() {
        val raw = SQLiteDatabase.create(null)
        // Asset and update tables in the shape the two migrations expect as input.
        raw.execSQL("CREATE TABLE `assets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `key` TEXT, `headers` TEXT, `type` TEXT, `metadata` TEXT, `download_time` INTEGER, `relative_path` TEXT, `hash` BLOB, `hash_type` INTEGER NOT NULL, `marked_for_deletion` INTEGER NOT NULL)")
        raw.execSQL("CREATE TABLE `updates` (`id` BLOB NOT NULL, `scope_key` TEXT NOT NULL, `commit_time` INTEGER NOT NULL, `runtime_version` TEXT NOT NULL, `launch_asset_id` INTEGER, `manifest` TEXT, `status` INTEGER NOT NULL, `keep` INTEGER NOT NULL, `last_accessed` INTEGER NOT NULL, `successful_launch_count` INTEGER NOT NULL DEFAULT 0, `failed_launch_count` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        raw.execSQL("INSERT INTO assets (id, key, type, hash_type, marked_for_deletion) VALUES (3, 'k', 'js', 0, 0)")
        // The second update has a NULL manifest.
        raw.execSQL("INSERT INTO updates (id, scope_key, commit_time, runtime_version, manifest, status, keep, last_accessed) VALUES (x'01', 's', 1, '1', '{}', 1, 1, 5), (x'02', 's', 2, '1', NULL, 1, 1, 5)")
        val db = SqliteDatabase(raw)
        // Room's runner plays each step in the foreign-keys-off transaction.
        UpdatesHelper.runWithoutForeignKeys(db) { UpdatesDatabaseAction(28).invoke(it) }
        // Each migration runs as a separate call, in order.
        UpdatesHelper.runWithoutForeignKeys(db) { UpdatesDatabaseAction(29).invoke(it) }
        // The update without a manifest was dropped, leaving one row.
        assertEquals(1, count(raw, "SELECT count(*) FROM updates"))
        // The rebuilt assets table keeps the original row ID of 3.
        assertEquals(3, count(raw, "SELECT id FROM assets WHERE key = 'k'"))
        // The rebuild recreates the index on key.
        assertEquals(1, count(raw, "SELECT count(*) FROM sqlite_master WHERE name = 'index_assets_key'"))
    }

    @Test
    fun crashReportAndLogQueries() {
        val raw = SQLiteDatabase.create(null)
        raw.execSQL("CREATE TABLE crash_reports (id TEXT NOT NULL, sessionId TEXT, payload TEXT NOT NULL, createdAt TEXT NOT NULL)")
        raw.execSQL("CREATE TABLE logs (id INTEGER PRIMARY KEY)")
        raw.execSQL("INSERT INTO crash_reports VALUES ('a', NULL, 'p1', '2024-01-01'), ('b', 's', 'p2', '2024-02-01')")
        val connection = AndroidSqliteConnection(raw)
        assertEquals(
            listOf(CrashReportEntity("b", "s", "p2", "2024-02-01"), CrashReportEntity("a", null, "p1", "2024-01-01")),
            UpdatesDatabaseAction(8).invoke(connection),
        )
        assertNull(UpdatesDatabaseAction(9).invoke(connection))
        // Kind 7 deletes every crash report.
        UpdatesDatabaseAction(7).invoke(connection)
        assertEquals(0, count(raw, "SELECT count(*) FROM crash_reports"))
    }

    @Test
    fun textCommandsAndSmallValues() {
        val identity = OffsetMap.Identity
        val manager = TextSelectionManager(FieldValue(AnnotatedText("abcdef"), 3L), identity, null, HorizontalCache())
        // Kind 16 gives a delete command for this selection in "abcdef".
        assertEquals(DeleteAroundCursor(0, 1), UpdatesDatabaseAction(16).invoke(manager))
        // The same selection on the shorter text "abc" gives no command.
        assertNull(UpdatesDatabaseAction(16).invoke(TextSelectionManager(FieldValue(AnnotatedText("abc"), 3L), identity, null, HorizontalCache())))
        // A byte of −1 formats as two lowercase hex digits.
        assertEquals("ff", UpdatesDatabaseAction(25).invoke((-1).toByte()))
        // Kind 21 reads the value and the flag from the list, and true selects vertical.
        val scroll = UpdatesDatabaseAction(21).invoke(listOf(1.5f, true)) as ScrollState
        assertEquals(Orientation.Vertical to 1.5f, scroll.orientation to scroll.value)
    }
}
