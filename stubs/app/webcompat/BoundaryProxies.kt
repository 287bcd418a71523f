// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil: views an InvocationHandler as a boundary interface.
package app.webcompat

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

object BoundaryProxies {
    @JvmStatic
    fun castTo(type: Class<*>, handler: InvocationHandler?): Any? =
        handler?.let { Proxy.newProxyInstance(type.classLoader, arrayOf(type), it) }
}
