// Stand-in for Chromium's NetworkCapabilities wrapper: which capabilities a network has.
package shared

import android.net.NetworkCapabilities

class CapabilitiesInfo(private val capabilities: NetworkCapabilities?) {
    fun hasCapability(capability: Int): Boolean = capabilities?.hasCapability(capability) == true
}
