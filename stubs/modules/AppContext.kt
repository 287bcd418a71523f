// Stand-in for Expo's AppContext: what an Expo module reads of the running app.
package modules

import android.app.Activity
import android.content.Context
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.adapters.react.NativeModulesProxy
import java.lang.ref.WeakReference

class AppContext(val reactContext: ReactApplicationContext) {
    val contextRef: WeakReference<Context> = WeakReference(reactContext)

    /** The React context holder (obfuscated name b). */
    @JvmField
    val b: ReactContextHolder = ReactContextHolder(reactContext)

    /** The same React context holder, under its full name. */
    val reactContextHolder: ReactContextHolder get() = b

    /** The cache directory (obfuscated name c). */
    fun c(): java.io.File = reactContext.cacheDir

    /** The scope modules run background work in. */
    @JvmField
    val m: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Default)

    /** The same background scope under its readable name. */
    val backgroundCoroutineScope: kotlinx.coroutines.CoroutineScope get() = m

    /** The activity the host runs in, or null. */
    fun currentActivity(): Activity? = reactContext.currentActivity

    /** The legacy native modules proxy, set when the host creates it. */
    var legacyModulesProxyHolder: WeakReference<NativeModulesProxy>? = null

    /** The hosting runtime: its context() is the React context while it lives. */
    val host = Host(contextRef)

    /** The JS runtime the modules build their objects in. */
    val runtime = jsi.JsRuntime()

    class Host(private val ref: WeakReference<Context>) {
        fun context(): Context? = ref.get()
    }
}
