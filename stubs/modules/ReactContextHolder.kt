// Stand-in for Expo's ReactContext holder (a weak reference); f() gives the React context while it lives.
package modules

import com.facebook.react.bridge.ReactApplicationContext
import java.lang.ref.WeakReference

class ReactContextHolder(reactContext: ReactApplicationContext) {
    private val ref = WeakReference(reactContext)

    fun f(): ReactApplicationContext? = ref.get()

    fun currentContext(): ReactApplicationContext? = f()
}
