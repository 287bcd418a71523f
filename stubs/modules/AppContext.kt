// Stand-in for Expo's AppContext: what an Expo module reads of the running app.
package modules

import android.content.Context
import com.facebook.react.bridge.ReactApplicationContext
import java.lang.ref.WeakReference

class AppContext(val reactContext: ReactApplicationContext) {
    val contextRef: WeakReference<Context> = WeakReference(reactContext)

    /** The React context holder (obfuscated name b). */
    @JvmField
    val b: ReactContextHolder = ReactContextHolder(reactContext)

    /** The cache directory (obfuscated name c). */
    fun c(): java.io.File = reactContext.cacheDir

    /** The scope modules run background work in. */
    @JvmField
    val m: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Default)
}
