// Stand-in for AndroidX sqlite's SupportSQLiteOpenHelper: a named database that opens on demand.
package db

import android.database.sqlite.SQLiteDatabase
import java.io.Closeable

interface SqliteOpenHelper : Closeable {
    val databaseName: String?

    fun getWritableDatabase(): SQLiteDatabase

    fun setWriteAheadLoggingEnabled(enabled: Boolean)
}
