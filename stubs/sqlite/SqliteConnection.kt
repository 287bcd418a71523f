// Stand-in for androidx.sqlite's SQLiteConnection: a connection of the SQLite driver.
package sqlite

interface SqliteConnection : AutoCloseable {
    fun prepare(sql: String): SqliteStatement
    override fun close()
}
