// Stand-in for React Native PermissionsModule (obfuscated): b the React host, f the queue of (permissions, callback) pairs, g the callback in flight; j maps permissions to their grant results.
package Hf

import com.facebook.react.bridge.ReactContext
import java.util.LinkedList

open class d_2(@JvmField var b: Host?) {
    class Host(@JvmField val a: ReactContext)

    @JvmField var g: Dh.c_2? = null
    @JvmField val f = LinkedList<Any?>()

    fun j(permissions: Array<String>, grantResults: IntArray): Map<String, Int> =
        permissions.indices.associate { permissions[it] to grantResults[it] }
}
