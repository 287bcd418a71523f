// Stand-in for Expo's host listener: told when the host's React context is ready.
package hostconfig

import com.facebook.react.bridge.ReactContext
import hosting.ReactHostHandler

class HostListener(val handlers: List<ReactHostHandler>) {
    var context: ReactContext? = null
        private set

    fun onReactContextInitialized(context: ReactContext) {
        this.context = context
    }
}
