// Stand-in for AndroidX sqlite's SupportSQLiteDatabase (as Room migrations use it): runs SQL on the framework SQLite database it wraps.
package database

import android.database.sqlite.SQLiteDatabase

class SqliteDatabase(@JvmField val db: SQLiteDatabase) {
    fun execSQL(sql: String) = db.execSQL(sql)

    fun execSQLWithArgs(sql: String, bindArgs: Array<Any?>) = db.execSQL(sql, bindArgs)

    /** The same statement run under the name the migration lambdas use. */
    fun execute(sql: String) = db.execSQL(sql)

    fun beginTransaction() = db.beginTransaction()

    fun setTransactionSuccessful() = db.setTransactionSuccessful()

    fun endTransaction() = db.endTransaction()
}
