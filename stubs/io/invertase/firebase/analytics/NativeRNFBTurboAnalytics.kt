// Stand-in for React Native Firebase Analytics' module helpers (no analytics server here).
package io.invertase.firebase.analytics

import com.facebook.react.bridge.Promise
import java.util.concurrent.atomic.AtomicBoolean

object NativeRNFBTurboAnalytics {
    @JvmStatic
    fun f(flag: AtomicBoolean, promise: Promise) {
        promise.resolve(flag.get())
    }
}
