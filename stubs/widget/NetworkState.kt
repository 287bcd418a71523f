// Stand-in for Chromium's NetworkChangeNotifierAutoDetect.NetworkState: what is known of the current network.
package widget

data class NetworkState(
    val connected: Boolean,
    val type: Int,
    val subtype: Int,
    val isMetered: Boolean,
    val networkIdentifier: String?,
    val isPrivateDnsActive: Boolean,
    val privateDnsServerName: String,
)
