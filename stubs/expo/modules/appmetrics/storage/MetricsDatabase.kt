// Stand-in for expo-app-metrics' Room database (generated implementation): its DAOs, its schema and the process-wide instance.
package expo.modules.appmetrics.storage

import androidx.room.RoomDatabase
import sqlite.SqliteConnection

open class MetricsDatabase : RoomDatabase() {
    /**
     * Each call builds a new DAO in this stub, whereas Room's generated database keeps one
     * instance per DAO.
     */
    fun metricDao(): MetricsDao = MetricsDao(this)
    fun sessionMetadataDao(): MetricsDao = MetricsDao(this)
    fun sessionDao(): MetricsDao = MetricsDao(this)
    fun logDao(): MetricsDao = MetricsDao(this)
    fun sessionEntityDao(): MetricsDao = MetricsDao(this)

    override fun createAllTables(connection: SqliteConnection) {
        // Only the four app tables are created here, whereas Room's generated code also creates
        // its room_master_table.
        for (sql in SCHEMA) connection.prepare(sql).use { it.step() }
    }

    companion object {
        @JvmStatic @Volatile var instance: MetricsDatabase? = null
        @JvmStatic val lock = Any()

        private val SCHEMA = listOf(
            "CREATE TABLE IF NOT EXISTS sessions (id TEXT NOT NULL PRIMARY KEY, startTimestamp TEXT NOT NULL, endTimestamp TEXT, " +
                "isActive INTEGER NOT NULL, environment TEXT, appName TEXT, appIdentifier TEXT, appVersion TEXT, appBuildNumber TEXT, " +
                "appUpdateId TEXT, appUpdateRuntimeVersion TEXT, appUpdateRequestHeaders TEXT, appEasBuildId TEXT, deviceOs TEXT, " +
                "deviceOsVersion TEXT, deviceModel TEXT, deviceName TEXT, expoSdkVersion TEXT, reactNativeVersion TEXT, clientVersion TEXT, languageTag TEXT)",
            "CREATE TABLE IF NOT EXISTS metrics (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, sessionId TEXT NOT NULL, timestamp TEXT NOT NULL, " +
                "category TEXT NOT NULL, name TEXT NOT NULL, value REAL NOT NULL, routeName TEXT, updateId TEXT, params TEXT, " +
                "FOREIGN KEY(sessionId) REFERENCES sessions(id) ON DELETE CASCADE)",
            "CREATE TABLE IF NOT EXISTS logs (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, sessionId TEXT NOT NULL, timestamp TEXT NOT NULL, " +
                "name TEXT NOT NULL, body TEXT, severity TEXT NOT NULL, attributes TEXT, droppedAttributesCount INTEGER NOT NULL, " +
                "FOREIGN KEY(sessionId) REFERENCES sessions(id) ON DELETE CASCADE)",
            "CREATE TABLE IF NOT EXISTS crash_reports (id TEXT NOT NULL PRIMARY KEY, sessionId TEXT, payload TEXT NOT NULL, createdAt TEXT NOT NULL)",
        )
    }
}
