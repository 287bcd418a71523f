// Stand-in for Chromium's ProxyChangeListener: reads the proxy of a PROXY_CHANGE intent and keeps the config it is given.
package org.chromium.net

import android.content.Intent
import android.net.ProxyInfo
import proxy.ProxyConfig

open class ProxyChangeListener {
    @JvmField val configs = ArrayList<ProxyConfig?>()

    /** Hands a proxy config on to the network stack. */
    fun b(config: ProxyConfig?) {
        configs.add(config)
    }

    companion object {
        /** The proxy the intent carries (extra "android.intent.extra.PROXY_INFO"), or null. */
        @JvmStatic
        fun a(intent: Intent): ProxyConfig? {
            @Suppress("DEPRECATION")
            val info = intent.getParcelableExtra<ProxyInfo>("android.intent.extra.PROXY_INFO") ?: return null
            return ProxyConfig.fromProxyInfo(info)
        }
    }
}
