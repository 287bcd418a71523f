// Stand-in for GMS measurement's local store: the app-measurement database with its raw events and trigger URIs.
package measurement

import android.database.sqlite.SQLiteDatabase

class MeasurementStore(controller: UploadController) : UploadController.Component(controller) {
    @JvmField val host: Any? = controller.service
    private var db: SQLiteDatabase? = null

    fun checkOnWorkerThread() {}

    fun checkInitialized() {}

    fun databaseExists(): Boolean = path().exists()

    fun database(): SQLiteDatabase = db ?: SQLiteDatabase.openOrCreateDatabase(path(), null).also {
        // Only these columns; the real raw_events table also holds the app id and event data.
        it.execSQL("CREATE TABLE IF NOT EXISTS raw_events (name TEXT, timestamp INTEGER, elapsed_time INTEGER)")
        it.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (trigger_uri TEXT, timestamp_millis INTEGER)")
        db = it
    }

    fun cleanUp() {}

    private fun path() = (host as MeasurementService).context!!.getDatabasePath("google_app_measurement.db").also { it.parentFile?.mkdirs() }
}
