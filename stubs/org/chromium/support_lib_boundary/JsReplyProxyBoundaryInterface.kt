// Stand-in for the Chromium support-library boundary: the proxy a web message listener replies through.
package org.chromium.support_lib_boundary

interface JsReplyProxyBoundaryInterface : IsomorphicObjectBoundaryInterface
