// Stand-in for the WebView support library's WebViewProviderFactoryBoundaryInterface: hands out invocation handlers.
package org.chromium.support_lib_boundary

import java.lang.reflect.InvocationHandler

interface WebViewProviderFactoryBoundaryInterface {
    fun createWebView(webView: Any?): InvocationHandler?
    fun getStatics(): InvocationHandler?
    val supportedFeatures: Array<String>
    fun getWebkitToCompatConverter(): InvocationHandler?
}
