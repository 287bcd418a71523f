// Stand-in for Room's SQLiteConnectionUtil: rows changed by the last statement on a connection.
package storage

import sqlite.SqliteConnection

object SqliteUtil {
    @JvmStatic
    fun changes(connection: SqliteConnection): Int {
        val statement = connection.prepare("SELECT changes()")
        try {
            statement.step()
            return statement.getLong(0).toInt()
        } finally {
            statement.close()
        }
    }
}
