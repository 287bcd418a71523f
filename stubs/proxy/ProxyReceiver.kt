// Stand-in for Chromium's proxy broadcast receiver: the listener it tells.
package proxy

import org.chromium.net.ProxyChangeListener

class ProxyReceiver(@JvmField val listener: ProxyChangeListener)
