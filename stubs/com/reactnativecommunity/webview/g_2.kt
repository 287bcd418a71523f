// Stand-in for RN WebView's message receiver (obfuscated): takes a message posted from the page.
package com.reactnativecommunity.webview

open class g_2 {
    open fun c(message: String?, sourceOrigin: String) {}
}
