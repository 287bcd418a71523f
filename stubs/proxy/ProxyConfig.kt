// Stand-in for Chromium's ProxyChangeListener.ProxyConfig: a proxy host, port, PAC URL and exclusions (DIRECT: none).
package proxy

import android.net.ProxyInfo

data class ProxyConfig(@JvmField val host: String?, @JvmField val port: Int, @JvmField val pacUrl: String?, @JvmField val exclusions: Array<String>) {
    override fun equals(other: Any?): Boolean =
        other is ProxyConfig && other.host == host && other.port == port && other.pacUrl == pacUrl && other.exclusions.contentEquals(exclusions)

    override fun hashCode(): Int = (host?.hashCode() ?: 0) * 31 + port

    companion object {
        @JvmField
        val DIRECT = ProxyConfig("", 0, "", emptyArray())

        /** The platform proxy as a config; null for no proxy. */
        @JvmStatic
        fun fromProxyInfo(info: ProxyInfo?): ProxyConfig? {
            if (info == null) return null
            val pacUrl = info.pacFileUrl.toString().takeIf { it != "" && it != "null" }
            return ProxyConfig(info.host, info.port, pacUrl, info.exclusionList ?: emptyArray())
        }
    }
}
