// Stand-in for SoLoader's native-load listeners: the registered listeners are told before and after a library is loaded.
package nativeload

import java.util.concurrent.atomic.AtomicReference

interface NativeLoadListener {
    fun onLoad(path: String)
}

object NativeLoadHooks {
    @JvmField
    val listeners = AtomicReference<Array<NativeLoadListener>?>(null)
}
