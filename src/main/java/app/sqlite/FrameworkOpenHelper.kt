/*
 * Implements SqliteOpenHelper by delegating to a FrameworkSqliteHelper built lazily on first use,
 * so constructing this object opens nothing.
 */
package app.sqlite

import android.content.Context
import db.OpenHelperCallback
import db.SqliteOpenHelper

class FrameworkOpenHelper(
    val context: Context,
    override val databaseName: String?,
    val callback: OpenHelperCallback,
    val useNoBackupDirectory: Boolean,
    val allowDataLossOnRecovery: Boolean
) : SqliteOpenHelper {

    @JvmField
    var writeAheadLoggingEnabled: Boolean = false

    val openHelper = lazy { app.host.DispatchingSupplier(this, 9)() as database.FrameworkSqliteHelper }

    /**
     * Closing before first use does nothing; checking isInitialized avoids building the helper
     * just to close it.
     */
    override fun close() = with(openHelper) { if(isInitialized()) value.close() }

    override fun getWritableDatabase() = openHelper.value.getDatabase(true)

    /**
     * The flag is stored here even before the helper exists, and an existing helper is updated at
     * once.
     */
    override fun setWriteAheadLoggingEnabled(enabled: Boolean) = with(openHelper) {
        if(isInitialized()) value.setWriteAheadLoggingEnabled(enabled); this@FrameworkOpenHelper.writeAheadLoggingEnabled = enabled
    }
}
