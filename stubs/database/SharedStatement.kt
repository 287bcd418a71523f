// Stand-in for Room's SharedSQLiteStatement: its SQL and its database.
package database

abstract class SharedStatement(@JvmField val database: Any) {
    abstract fun createQuery(): String
}
