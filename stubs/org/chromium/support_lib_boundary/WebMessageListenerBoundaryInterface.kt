// Stand-in for the Chromium support-library boundary: receives messages posted from JS.
package org.chromium.support_lib_boundary

import android.net.Uri
import android.webkit.WebView
import java.lang.reflect.InvocationHandler

interface WebMessageListenerBoundaryInterface {
    fun getSupportedFeatures(): Array<String>

    fun onPostMessage(
        view: WebView?,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler,
    )
}
