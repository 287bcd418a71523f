// Stand-in for expo-iap's store listeners: attaching them hooks the module to the store's purchase updates; plain: the stand-in store sends none.
package listeners

import app.billing2.ActivityRef
import java.util.Queue
import java.util.concurrent.atomic.AtomicBoolean

object Localization {
    @JvmStatic
    fun attachListeners(store: ActivityRef, module: Any, state: Any?, isInitialized: AtomicBoolean, bufferedEvents: Queue<Pair<String, Map<String, Any?>?>>) {}
}
