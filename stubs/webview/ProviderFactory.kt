// Stand-in for androidx.webkit's WebViewProviderFactory.
package webview

import com.reactnativecommunity.webview.g_2
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

interface ProviderFactory {
    fun createWebView(webView: g_2): WebViewProviderBoundaryInterface
    fun getStatics(): StaticsBoundaryInterface
    fun getFeatures(): Array<String>
    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface
}
