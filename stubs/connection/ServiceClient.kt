// Stand-in for the Play install-referrer client: no Play Store here, so a connection reports the service unavailable (1).
package connection

import android.content.Context
import com.google.firebase.messaging.z_2

class ServiceClient(val context: Context) {
    var listener: Any? = null

    fun connect(listener: Any?) {
        this.listener = listener
        (listener as? z_2)?.onInstallReferrerSetupFinished(1)
    }
}
