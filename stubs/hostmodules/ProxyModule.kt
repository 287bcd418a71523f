// Stand-in for Expo's legacy proxy module: the holder of the legacy NativeModulesProxy.
package hostmodules

import java.lang.ref.WeakReference

open class ProxyModule(proxy: Any?) {
    val appContext = ProxyContext(proxy?.let { WeakReference(it) })

    class ProxyContext(val legacyModulesProxyHolder: WeakReference<Any>?)
}
