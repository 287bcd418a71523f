// Stand-in for androidx.sqlite's SQLiteDriver: opens a connection by file name.
package sqlite

interface DatabaseDriver {
    fun open(fileName: String): SqliteConnection
}
