// Stand-in for React Native's ReactHost: starts the modules and lets callers reach them by name, as JS does.
package reacthost

import android.app.Activity
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.BaseViewManager

interface ReactHost {
    /** The context handed to the modules; null before the host starts. */
    val reactContext: ReactApplicationContext?

    /** Names of the native and Expo modules created at start, in creation order. */
    val moduleNames: List<String>

    /** Creates every package's modules on the first call; later calls only update the activity. */
    fun start(activity: Activity?)

    /** The module registered under [name]: a NativeModule, or an Expo module. */
    fun findModule(name: String): Any?

    /** The view manager a package gave under [name], created at start. */
    fun findViewManager(name: String): BaseViewManager?

    /** Calls [function] of module [module] with [args], as a JS call would. */
    fun callFunction(module: String, function: String, args: List<Any?> = emptyList()): Any?

    /** The events the modules sent to JS, in order. */
    val sentEvents: List<Pair<String, Any?>> get() = reactContext?.sentEvents ?: emptyList()
}
