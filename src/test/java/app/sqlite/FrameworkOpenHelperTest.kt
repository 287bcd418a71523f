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
        val helper = FrameworkOpenHelper(context, "m.db", callback, true, false)
        helper.setWriteAheadLoggingEnabled(true)
        val db = helper.getWritableDatabase()
        assertEquals(File(context.noBackupFilesDir, "m.db").absolutePath, db.path)
        assertTrue(db.isWriteAheadLoggingEnabled)
        db.execSQL("INSERT INTO t VALUES (?)", arrayOf("a"))
        db.rawQuery("SELECT v FROM t", null).use { assertTrue(it.moveToFirst()); assertEquals("a", it.getString(0)) }
        helper.close()
    }

    @Test
    fun withoutTheFlagTheNamePassesThroughAndCloseCreatesNothing() {
        val helper = FrameworkOpenHelper(context, "p.db", callback, false, false)
        helper.close()
        assertFalse(helper.openHelper.isInitialized())
        assertEquals(context.getDatabasePath("p.db").absolutePath, helper.getWritableDatabase().path)
        assertFalse(helper.getWritableDatabase().isWriteAheadLoggingEnabled)
        helper.close()
    }
}
