// Stand-in for AndroidX FrameworkSQLiteOpenHelper (obfuscated): a framework database by name, in the no-backup directory when asked, opened on first use.
package M4

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import database.FrameworkSqliteHelper
import db.OpenHelperCallback
import db.SqliteOpenHelper
import java.io.File

class g_2(
    private val context: Context,
    private val name: String?,
    private val callback: OpenHelperCallback,
    private val useNoBackupDirectory: Boolean,
    private val allowDataLossOnRecovery: Boolean,
) : SqliteOpenHelper {
    private val helper by lazy {
        val path = if (useNoBackupDirectory && name != null) File(context.noBackupFilesDir, name).absolutePath else name
        FrameworkSqliteHelper(context, path, null, callback, allowDataLossOnRecovery)
    }

    override val databaseName: String? get() = name

    override fun getWritableDatabase(): SQLiteDatabase = helper.getDatabase(true)

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) = helper.setWriteAheadLoggingEnabled(enabled)

    /**
     * Builds an unmade helper, as the WAL setter does; AndroidX skips close then and stores the
     * flag.
     */
    override fun close() = helper.close()
}
