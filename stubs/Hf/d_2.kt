// Stand-in for React Native PermissionsModule (obfuscated), the core module JS reaches as "PermissionsAndroid": b the React host, f the queue of (permissions, callback) pairs, g the callback in flight; j maps permissions to their results.
package Hf

import app.dispatch.TaggedDelegate
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableMap
import java.util.LinkedList

open class d_2(@JvmField var b: Host?) : NativeModule {
    class Host(@JvmField val a: ReactContext)

    @JvmField var g: Dh.c_2? = null
    @JvmField val f = LinkedList<Any?>()

    override fun getName(): String = "PermissionsAndroid"

    /** The results as JS reads them: each permission is "granted" or "denied". */
    fun j(permissions: Array<String>, grantResults: IntArray): WritableMap =
        JavaOnlyMap.of(*permissions.indices.flatMap { listOf(permissions[it], if (grantResults[it] == 0) "granted" else "denied") }.toTypedArray())

    /** JS asks for permissions: asked at once, or queued while another request is in flight; the promise gets the results. */
    @Synchronized
    fun requestMultiplePermissions(permissions: ReadableArray, promise: Promise) {
        val asked = permissions.toArrayList().map { it as String }.toTypedArray()
        val callback = Dh.c_2 { promise.resolve(it) }
        if (g != null) {
            f.add(Pair(asked, callback))
            return
        }
        val activity = b?.a?.currentActivity
        if (activity !is u7.f_2) {
            callback.a(j(asked, IntArray(asked.size) { -1 }))
            return
        }
        g = callback
        // The listener answers this request and asks for the next queued one under the same code.
        activity.w(asked, 13, TaggedDelegate(this, 7))
    }
}
