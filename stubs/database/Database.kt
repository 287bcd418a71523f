// Stand-in for Room's RoomDatabase as a shared statement uses it: thread checks and the open helper.
package database

import android.database.sqlite.SQLiteOpenHelper

open class Database(private val helper: SQLiteOpenHelper) {
    open fun assertNotMainThread() {}

    open fun assertNotSuspendingTransaction() {}

    fun getOpenHelper(): SQLiteOpenHelper = helper
}
