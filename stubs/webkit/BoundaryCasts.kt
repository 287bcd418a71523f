// Stand-in for the WebView support library's BoundaryInterfaceReflectionUtil: wraps an invocation handler as a boundary interface.
package webkit

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

object BoundaryCasts {
    @JvmStatic
    fun castToSupportClass(type: Class<*>, handler: InvocationHandler?): Any? =
        if (handler == null) null else Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler)
}
