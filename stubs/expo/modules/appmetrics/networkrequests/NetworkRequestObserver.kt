// Stand-in for expo-app-metrics' network request observer (a JS shared object): c holds the filter that decides which requests are recorded.
package expo.modules.appmetrics.networkrequests

import java.util.concurrent.atomic.AtomicReference

class NetworkRequestObserver {
    @JvmField val c: AtomicReference<NetworkRequestFilter?> = AtomicReference(null)
}
