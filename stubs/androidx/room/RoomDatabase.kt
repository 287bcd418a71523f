// Stand-in for Room's RoomDatabase and its Builder: build() creates the database class, which opens its file on the platform SQLite.
package androidx.room

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import sqlite.AndroidSqliteConnection
import sqlite.SqliteConnection

open class RoomDatabase {
    private var context: Context? = null
    private var name: String? = null
    private var opened: SqliteConnection? = null

    /** The generated schema: creates the database's tables on a new connection. */
    protected open fun createAllTables(connection: SqliteConnection) {}

    /** The connection Room runs statements on; the file is opened (and its tables created) at first use. */
    @Synchronized
    fun connection(): SqliteConnection = opened ?: run {
        val ctx = context ?: throw IllegalStateException("Database was not built by a Room builder")
        val db = if (name == null) SQLiteDatabase.create(null)
        else SQLiteDatabase.openOrCreateDatabase(ctx.getDatabasePath(name).apply { parentFile?.mkdirs() }, null)
        AndroidSqliteConnection(db).also { createAllTables(it); opened = it }
    }

    class Builder<T : RoomDatabase>(val context: android.content.Context, val type: Class<T>, val name: String?) {
        /** Builder flags under their obfuscated names (main-thread queries, multi-instance invalidation, ...); not acted on. */
        @JvmField var p: Boolean = false
        @JvmField var q: Boolean = false
        @JvmField var r: Boolean = false

        /** The same builder options under their readable names (as expo-updates sets them); not acted on here. */
        @JvmField var queryExecutor: java.util.concurrent.Executor? = null
        @JvmField var allowMainThreadQueries: Boolean = false
        @JvmField var requireMigration: Boolean = true
        @JvmField var dropAllTablesOnFallback: Boolean = false

        /** The migrations given to addMigrations, in order. */
        val migrations = ArrayList<Any>()

        fun addMigrations(vararg migrations: Any): Builder<T> = apply { this.migrations.addAll(migrations) }

        /** build() under its readable name. */
        fun build(): T = b()

        /** build(): a new instance of the database class. */
        fun b(): T = type.getDeclaredConstructor().newInstance().also {
            it.context = context.applicationContext ?: context
            it.name = name
        }
    }
}
