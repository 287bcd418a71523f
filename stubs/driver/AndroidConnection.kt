// Stand-in for androidx.sqlite's SupportSQLiteConnection: a driver connection over an Android database (statements are not run here).
package driver

import android.database.sqlite.SQLiteDatabase
import sqlite.SqliteConnection
import sqlite.SqliteStatement

class AndroidConnection(@JvmField val database: SQLiteDatabase) : SqliteConnection {
    override fun prepare(sql: String): SqliteStatement = throw UnsupportedOperationException(sql)

    override fun close() = database.close()
}
