// Stand-in for AndroidX sqlite-framework's FrameworkSQLiteOpenHelper.OpenHelper: opens the real framework database and hands configure/create/upgrade/open to the callback.
package database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import db.OpenHelperCallback

class FrameworkSqliteHelper(
    context: Context,
    name: String?,
    @JvmField val dbRef: Any?,
    @JvmField val callback: OpenHelperCallback,
    @JvmField val allowDataLossOnRecovery: Boolean,
) : SQLiteOpenHelper(context, name, null, callback.version) {

    /**
     * Returns the framework database as is, without AndroidX's retry or corruption recovery, so
     * allowDataLossOnRecovery changes nothing.
     */
    fun getDatabase(writable: Boolean): SQLiteDatabase = if (writable) writableDatabase else readableDatabase

    override fun onConfigure(db: SQLiteDatabase) = callback.onConfigure(db)

    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onUpgrade(db, oldVersion, newVersion)

    override fun onOpen(db: SQLiteDatabase) = callback.onOpen(db)
}
