// Stand-in for androidx.sqlite's SQLiteStatement: a prepared statement of the SQLite driver (indices of binds start at 1, of columns at 0).
package sqlite

interface SqliteStatement : AutoCloseable {
    fun bindText(index: Int, value: String)
    fun bindLong(index: Int, value: Long)
    fun bindNull(index: Int)
    fun step(): Boolean
    fun getText(index: Int): String
    fun getLong(index: Int): Long
    fun getDouble(index: Int): Double
    fun getBlob(index: Int): ByteArray
    fun isNull(index: Int): Boolean
    fun getColumnCount(): Int
    fun getColumnName(index: Int): String
    override fun close()
}
