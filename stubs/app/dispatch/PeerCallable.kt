// Stand-in for androidx.webkit's peer-creating Callable: kind 8 wraps a JS reply proxy boundary.
package app.dispatch

import app.bridge3.JsReplyProxyHolder
import java.util.concurrent.Callable
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

class PeerCallable(private val target: Any?, private val kind: Int) : Callable<Any?> {
    override fun call(): Any? = JsReplyProxyHolder(target as JsReplyProxyBoundaryInterface)
}
