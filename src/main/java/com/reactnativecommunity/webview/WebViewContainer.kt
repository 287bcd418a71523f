/*
 * Wraps one RNCWebView in a FrameLayout, giving it a transparent background and adding it as the
 * only child.
 */
package com.reactnativecommunity.webview

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.facebook.react.uimanager.I_2

class WebViewContainer(context: I_2, webView: RNCWebView) : FrameLayout(context) {
	val webView = run {
		webView.setBackgroundColor(0)
		addView(webView)
		getChildAt(0) as RNCWebView
	}

	companion object {
		@JvmStatic
		fun getParentId(view: WebView): Int = (view.parent as? View)?.id ?: -1
	}
}
