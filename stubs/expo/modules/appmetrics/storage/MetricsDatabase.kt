// Stand-in for expo-app-metrics' Room database: its DAOs and the process-wide instance.
package expo.modules.appmetrics.storage

import androidx.room.RoomDatabase

open class MetricsDatabase : RoomDatabase() {
    fun metricDao(): MetricsDao = MetricsDao(this)
    fun sessionMetadataDao(): MetricsDao = MetricsDao(this)
    fun sessionDao(): MetricsDao = MetricsDao(this)
    fun logDao(): MetricsDao = MetricsDao(this)

    companion object {
        @JvmStatic @Volatile var instance: MetricsDatabase? = null
        @JvmStatic val lock = Any()
    }
}
