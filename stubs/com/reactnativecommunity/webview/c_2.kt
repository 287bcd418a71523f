// Stand-in for react-native-webview's RNCWebChromeClient (obfuscated): the WebView a, the custom view b and its callback c.
package com.reactnativecommunity.webview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import com.facebook.react.bridge.LifecycleEventListener

open class c_2(@JvmField val a: RNCWebView) : WebChromeClient(), LifecycleEventListener {
    @JvmField var b: View? = null
    @JvmField var c: WebChromeClient.CustomViewCallback? = null

    override fun onHostResume() {}

    override fun onHostPause() {}

    override fun onHostDestroy() {}

    companion object {
        /** Layout of a fullscreen custom view: fills its parent, centred. */
        @JvmField
        val T = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER)
    }
}
