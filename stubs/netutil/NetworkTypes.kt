// Stand-in for Chromium's NetworkChangeNotifierAutoDetect helpers: the connection type of a network type and the device's networks.
package netutil

import android.net.ConnectivityManager
import android.net.Network
import android.telephony.TelephonyManager

object NetworkTypes {
    @JvmField
    var flags: Int = 0

    /** Chromium's ConnectionType: UNKNOWN 0, ETHERNET 1, WIFI 2, 2G 3, 3G 4, 4G 5, NONE 6, BLUETOOTH 7, 5G 8. */
    @JvmStatic
    fun connectionTypeOf(type: Int, subtype: Int): Int = when (type) {
        ConnectivityManager.TYPE_ETHERNET -> 1
        ConnectivityManager.TYPE_WIFI -> 2
        ConnectivityManager.TYPE_WIMAX -> 5
        ConnectivityManager.TYPE_BLUETOOTH -> 7
        ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_MOBILE_DUN, ConnectivityManager.TYPE_MOBILE_HIPRI -> when (subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> 3
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> 4
            TelephonyManager.NETWORK_TYPE_LTE -> 5
            TelephonyManager.NETWORK_TYPE_NR -> 8
            else -> 0
        }
        else -> 0
    }

    /** The device's networks except ignore; the delegate holds the ConnectivityManager as its value. */
    @JvmStatic
    fun allNetworks(delegate: Any, ignore: Network?): Array<Network> {
        val manager = delegate.javaClass.getMethod("getValue").invoke(delegate) as ConnectivityManager
        return manager.allNetworks.filter { it != ignore }.toTypedArray()
    }
}
