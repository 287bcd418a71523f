package inspector

import android.os.AsyncTask
import android.os.Build
import com.facebook.react.devsupport.CxxInspectorPackagerConnection
import com.facebook.react.devsupport.InspectorConnectionConfig

/**
 * Opens the inspector connection off the main thread. The connection is stored in the config
 * before it connects, so a second connectToInspector finds it and does not open another.
 */
@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
class InspectorConnectTask(private val config: InspectorConnectionConfig) : AsyncTask<Void, Void, Void>() {
  override fun doInBackground(vararg params: Void?): Void? {
    val deviceName = Build.MODEL
    val url = "http://${config.settings.debugServerHost}/inspector/device?name=$deviceName&app=${config.packageName}"
    val connection = CxxInspectorPackagerConnection(url, deviceName, config.packageName)
    config.connection = connection
    connection.connect()
    return null
  }
}
