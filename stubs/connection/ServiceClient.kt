// Stand-in for the Play install-referrer client: no Play Store here, so it never connects.
package connection

import android.content.Context

class ServiceClient(val context: Context) {
    var listener: Any? = null

    fun connect(listener: Any?) {
        this.listener = listener
    }
}
