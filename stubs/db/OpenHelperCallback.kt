// Stand-in for AndroidX sqlite's SupportSQLiteOpenHelper.Callback: the schema version and the create/upgrade hooks of a database.
package db

import android.database.sqlite.SQLiteDatabase

abstract class OpenHelperCallback(@JvmField val version: Int) {
    open fun onConfigure(db: SQLiteDatabase) {}

    abstract fun onCreate(db: SQLiteDatabase)

    abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)

    open fun onOpen(db: SQLiteDatabase) {}
}
