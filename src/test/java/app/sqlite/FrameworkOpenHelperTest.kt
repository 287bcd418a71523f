/*
 * Runs FrameworkOpenHelper against real SQLite files under Robolectric: where the file goes,
 * whether write-ahead logging takes effect, lazy opening, and bind forwarding. The plain
 * Application config keeps the app's own startup out of these tests. The shared callback creates
 * table t at version 1 and ignores upgrades.
 */
package app.sqlite

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import db.OpenHelperCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FrameworkOpenHelperTest {
    private val context = RuntimeEnvironment.getApplication()
    private val callback = object : OpenHelperCallback(1) {
        override fun onCreate(db: SQLiteDatabase) = db.execSQL("CREATE TABLE t (v TEXT)")
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    @Test
    fun opensARealDatabaseUnderNoBackupWithTheRecordedWalFlag() {
        // The fourth argument true places the file in the no-backup directory, as the next
        // assertions show.
        val helper = FrameworkOpenHelper(context, "m.db", callback, true, false)
        // The flag is recorded before anything is opened and takes effect when the database is
        // first opened.
        helper.setWriteAheadLoggingEnabled(true)
        val db = helper.getWritableDatabase()
        assertEquals(File(context.noBackupFilesDir, "m.db").absolutePath, db.path)
        assertTrue(db.isWriteAheadLoggingEnabled)
        db.execSQL("INSERT INTO t VALUES (?)", arrayOf("a"))
        // The row written with a bound argument reads back, so onCreate created table t.
        db.rawQuery("SELECT v FROM t", null).use { assertTrue(it.moveToFirst()); assertEquals("a", it.getString(0)) }
        helper.close()
    }

    @Test
    fun withoutTheFlagTheNamePassesThroughAndCloseCreatesNothing() {
        val helper = FrameworkOpenHelper(context, "p.db", callback, false, false)
        // Closing before any open leaves the inner helper uninitialised, so no file is made.
        helper.close()
        assertFalse(helper.openHelper.isInitialized())
        // Without the flag the name resolves to the standard database path.
        assertEquals(context.getDatabasePath("p.db").absolutePath, helper.getWritableDatabase().path)
        // WAL stays off because it was never requested.
        assertFalse(helper.getWritableDatabase().isWriteAheadLoggingEnabled)
        helper.close()
    }

    @Test
    fun programWrapperForwardsBinds() {
        val db = FrameworkOpenHelper(context, "b.db", callback, false, false).getWritableDatabase()
        db.execSQL("CREATE TABLE k (a INTEGER, b REAL, c TEXT, d BLOB, e TEXT)")
        val statement = db.compileStatement("INSERT INTO k VALUES (?, ?, ?, ?, ?)")
        // Binds one value of each kind through the wrapper at indexes 1 to 5 before the insert
        // runs.
        SqliteProgramWrapper(statement).apply { bindLong(1, 7); bindDouble(2, 1.5); bindString(3, "x"); bindBlob(4, byteArrayOf(1)); bindNull(5) }
        statement.executeInsert()
        db.rawQuery("SELECT a, b, c, hex(d), e IS NULL FROM k", null).use {
            assertTrue(it.moveToFirst())
            // Read back as strings: the real 1.5, the blob as hex 01, and 1 because e IS NULL
            // holds.
            assertEquals(listOf("7", "1.5", "x", "01", "1"), (0..4).map { i -> it.getString(i) })
        }
    }
}
