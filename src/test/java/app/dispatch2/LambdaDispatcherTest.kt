/*
 * Checks LambdaDispatcher, whose int argument picks the function that invoke applies. Kinds 0 to 2
 * are database migration steps, run in order against a schema created by hand with one asset row
 * and one update row. The remaining kinds are small formatters and predicates checked on single
 * inputs.
 */
package app.dispatch2

import android.database.sqlite.SQLiteDatabase
import app.measurement.flags.UpdatesHelper
import database.SqliteDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import regex.RegexMatch
import styling.TextRange
import updates.OnUpdateResponseLoadedResult
import java.util.AbstractMap.SimpleEntry

@RunWith(RobolectricTestRunner::class)
class LambdaDispatcherTest {
    /**
     * Reads the first row of a query as strings and keeps SQL NULL as null.
     */
    private fun row(db: SQLiteDatabase, sql: String): List<Any?> = db.rawQuery(sql, null).use { c ->
        c.moveToFirst()
        (0 until c.columnCount).map { if (c.isNull(it)) null else c.getString(it) }
    }

    /** Plays Room's migration runner: each step runs in the foreign-keys-off transaction, as expo-updates' migrations do. */
    private fun migrate(db: SqliteDatabase, kind: Int) = UpdatesHelper.runWithoutForeignKeys(db) { LambdaDispatcher(kind).invoke(it) }

    @Test
    fun updatesMigrationsCarryRowsOver() {
        val raw = SQLiteDatabase.create(null)
        val db = SqliteDatabase(raw)
        raw.execSQL("CREATE TABLE `assets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `key` TEXT, `headers` TEXT, `type` TEXT, `metadata` TEXT, `download_time` INTEGER, `relative_path` TEXT, `hash` BLOB, `hash_type` INTEGER NOT NULL, `marked_for_deletion` INTEGER NOT NULL)")
        raw.execSQL("CREATE TABLE `updates` (`id` BLOB NOT NULL, `scope_key` TEXT NOT NULL, `commit_time` INTEGER NOT NULL, `runtime_version` TEXT NOT NULL, `launch_asset_id` INTEGER, `metadata` TEXT, `status` INTEGER NOT NULL, `keep` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        raw.execSQL("INSERT INTO assets (id, key, hash_type, marked_for_deletion) VALUES (7, 'k', 0, 0)")
        // The update's id is the blob x'01', its launch asset is 7, and its metadata holds JSON
        // that the first step must carry over.
        raw.execSQL("INSERT INTO updates VALUES (x'01', 's', 10, '1', 7, '{\"a\":1}', 1, 1)")
        val before = System.currentTimeMillis()

        // Step 0 copies metadata into manifest and sets last_accessed to a current millisecond
        // time.
        migrate(db, 0)
        val migrated = row(raw, "SELECT manifest, last_accessed FROM updates")
        assertEquals("{\"a\":1}", migrated[0])
        assertTrue((migrated[1] as String).toLong() >= before)
        migrate(db, 1)
        // Step 1 keeps the asset's id and key.
        assertEquals(listOf("7", "k"), row(raw, "SELECT id, key FROM assets"))
        migrate(db, 2)
        // Step 2 gives successful_launch_count 1 and failed_launch_count 0, keeps launch_asset_id
        // 7 and creates the scope_key and commit_time index.
        assertEquals(listOf("1", "0", "7"), row(raw, "SELECT successful_launch_count, failed_launch_count, launch_asset_id FROM updates"))
        assertEquals(listOf("1"), row(raw, "SELECT count(*) FROM sqlite_master WHERE name = 'index_updates_scope_key_commit_time'"))
    }

    @Test
    fun formattersAndPredicates() {
        // Kinds 3 and 6 give two lowercase hex digits, so 10 becomes "0a" and (-1).toByte()
        // becomes "ff" rather than a sign-extended value.
        assertEquals("0a", LambdaDispatcher(3).invoke(10.toByte()))
        assertEquals("ff", LambdaDispatcher(3).invoke((-1).toByte()))
        assertEquals("ff", LambdaDispatcher(6).invoke((-1).toByte()))
        // Kind 8 quotes the key and escapes its inner quote, and kind 9 joins the key and the
        // array's contents with " : ".
        assertEquals("\"a\\\"b\":1", LambdaDispatcher(8).invoke(SimpleEntry("a\"b", 1)))
        assertEquals("k : [1, 2]", LambdaDispatcher(9).invoke(SimpleEntry("k", arrayOf(1, 2))))
        // For this match over two newline-ended lines, kind 23 returns 2.
        assertEquals(2, LambdaDispatcher(23).invoke(RegexMatch(Regex("a\nb\n").toPattern().matcher("a\nb\n").apply { find() })))
        // Kind 19 is true for the range 3 to 3, where start equals end.
        assertEquals(true, LambdaDispatcher(19).invoke(TextRange(3, 3)))
        // Kind 11 turns a response into a result holding true.
        assertEquals(OnUpdateResponseLoadedResult(true), LambdaDispatcher(11).invoke("response"))
    }
}
