// Stand-in for expo-device's module: the context it reads.
package device

import android.content.Context

open class DeviceModule(private val context: Context) {
    fun context(): Context = context
}
