// Stand-in for androidx.webkit's JsReplyProxyImpl: the app-side peer of a JS reply proxy.
package app.bridge3

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

class JsReplyProxyHolder(val boundary: JsReplyProxyBoundaryInterface)
