package app.storage

import android.content.Context
import java.io.File

/** Where a DataStore file named [name] lives: under the app's files dir, in "datastore". */
object StorageLocator {
    fun locate(context: Context, name: String): File = File(context.applicationContext.filesDir, "datastore/$name")
}
