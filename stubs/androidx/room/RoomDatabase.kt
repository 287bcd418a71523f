// Stand-in for Room's RoomDatabase and its Builder: build() creates the database class, which opens its file on the platform SQLite and brings an older file up to its version through the given migrations.
package androidx.room

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import database.SqliteDatabase
import sqlite.AndroidSqliteConnection
import sqlite.SqliteConnection

open class RoomDatabase {
    private var context: Context? = null
    private var name: String? = null
    private var migrations: List<Any> = emptyList()
    private var opened: SqliteConnection? = null

    /** The schema version the database class is generated for (its @Database version). */
    protected open val version: Int get() = 1

    /** The generated schema: creates the database's tables on a new connection. */
    protected open fun createAllTables(connection: SqliteConnection) {}

    /**
     * The connection Room runs statements on, opened at first use: a new file gets the tables, a file of an older
     * version runs the migrations from its stored version up to [version], one step at a time, each step's end
     * version stored as it completes; then foreign keys are turned on, as Room opens a database.
     */
    @Synchronized
    fun connection(): SqliteConnection = opened ?: run {
        val ctx = context ?: throw IllegalStateException("Database was not built by a Room builder")
        val db = if (name == null) SQLiteDatabase.create(null)
        else SQLiteDatabase.openOrCreateDatabase(ctx.getDatabasePath(name).apply { parentFile?.mkdirs() }, null)
        val connection = AndroidSqliteConnection(db)
        if (db.version == 0) createAllTables(connection)
        while (db.version in 1 until version) {
            val step = migrations.filterIsInstance<Migration>().firstOrNull { it.startVersion == db.version }
                ?: throw IllegalStateException("A migration from ${db.version} to $version was required but not found")
            step.migrate(SqliteDatabase(db))
            db.version = step.endVersion
        }
        db.version = version
        db.setForeignKeyConstraintsEnabled(true)
        connection.also { opened = it }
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
            it.migrations = migrations
        }
    }
}
