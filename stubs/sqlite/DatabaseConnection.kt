// Stand-in for androidx.sqlite's SQLiteConnection under another name: the same type.
package sqlite

typealias DatabaseConnection = SqliteConnection
