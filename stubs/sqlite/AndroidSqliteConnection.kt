// Stand-in for androidx.sqlite's AndroidSQLiteDriver connection: a SqliteConnection over the platform SQLiteDatabase.
package sqlite

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram

class AndroidSqliteConnection(val db: SQLiteDatabase) : SqliteConnection {
    override fun prepare(sql: String): SqliteStatement = Statement(db, sql)

    override fun close() = db.close()

    /** Rows come from a cursor over the bound query; any other statement runs once, at its first step. */
    private class Statement(private val db: SQLiteDatabase, private val sql: String) : SqliteStatement {
        private val binds = HashMap<Int, Any?>()
        private var cursor: Cursor? = null
        private val returnsRows = sql.trimStart().uppercase().let { it.startsWith("SELECT") || it.startsWith("PRAGMA") || it.startsWith("WITH") }

        override fun bindText(index: Int, value: String) { binds[index] = value }
        override fun bindLong(index: Int, value: Long) { binds[index] = value }
        override fun bindNull(index: Int) { binds[index] = null }

        private fun bindAll(program: SQLiteProgram) {
            for ((index, value) in binds) {
                when (value) {
                    null -> program.bindNull(index)
                    is Long -> program.bindLong(index, value)
                    else -> program.bindString(index, value.toString())
                }
            }
        }

        private fun rows(): Cursor = cursor ?: db.rawQueryWithFactory({ _, driver, table, query ->
            bindAll(query)
            SQLiteCursor(driver, table, query)
        }, sql, null, null).also { cursor = it }

        override fun step(): Boolean {
            if (returnsRows) return rows().moveToNext()
            db.compileStatement(sql).use { bindAll(it); it.execute() }
            return false
        }

        override fun getText(index: Int): String = rows().getString(index)
        override fun getLong(index: Int): Long = rows().getLong(index)
        override fun getDouble(index: Int): Double = rows().getDouble(index)
        override fun getBlob(index: Int): ByteArray = rows().getBlob(index)
        override fun isNull(index: Int): Boolean = rows().isNull(index)
        // For a statement that returns no rows, this opens a query cursor over it; androidx.sqlite
        // answers 0 there.
        override fun getColumnCount(): Int = rows().columnCount
        override fun getColumnName(index: Int): String = rows().getColumnName(index)
        override fun close() { cursor?.close() }
    }
}
