// Stand-in for react-native-webview's RNCWebView: a WebView in a React surface that sends its events to JS.
package com.reactnativecommunity.webview

import android.webkit.WebView
import com.facebook.react.uimanager.I_2
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.EventDispatcher

open class RNCWebView(@JvmField val themedReactContext: I_2) : WebView(themedReactContext) {
    /** Where this view's events go (the surface's event dispatcher). */
    var eventDispatcher: EventDispatcher? = null

    fun dispatchEvent(webView: WebView, event: Event<*>) {
        eventDispatcher?.dispatchEvent(event)
    }
}
