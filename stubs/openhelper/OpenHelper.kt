// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper as the SQLite driver reads it: the database name and the writable database.
package openhelper

import android.database.sqlite.SQLiteDatabase

interface OpenHelper {
    val databaseName: String?
    val writableDatabase: SQLiteDatabase
}
