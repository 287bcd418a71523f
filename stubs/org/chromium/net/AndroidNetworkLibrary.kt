// Stand-in for Chromium's AndroidNetworkLibrary: the private-DNS status of a network, from its link properties.
package org.chromium.net

import android.net.ConnectivityManager
import android.net.Network
import appcontext.ContextHolder

object AndroidNetworkLibrary {
    @JvmStatic
    fun a(network: Network): DnsStatus? {
        val manager = ContextHolder.applicationContext.getSystemService(ConnectivityManager::class.java) ?: return null
        val properties = manager.getLinkProperties(network) ?: return null
        return DnsStatus(properties.isPrivateDnsActive, properties.privateDnsServerName ?: "")
    }
}
