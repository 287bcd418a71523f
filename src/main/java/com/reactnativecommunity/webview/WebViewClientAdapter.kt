/*
 * Adapts a WebViewClient to one of two jobs chosen by mode, with target's type depending on mode.
 * In mode 0 every URL load is blocked and reported to JavaScript as an event carrying targetUrl.
 * In mode 1 the finished page is turned into a print document for a PrintSession. Every other mode
 * keeps the default WebViewClient behaviour.
 */
package com.reactnativecommunity.webview

import android.print.PageRange
import android.webkit.WebView
import android.webkit.WebViewClient
import com.facebook.react.bridge.Arguments
import com.facebook.react.uimanager.P_2
import events.WebViewEvent
import webprint.LayoutCallback
import webprint.PrintSession

class WebViewClientAdapter(
	val target: Any,
	val mode: Int
) : WebViewClient() {

	override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = when (mode) {
		0 -> {
			val w = target as WebView
			val e = Arguments.createMap()
			e.putString("targetUrl", url)
			(w as RNCWebView).dispatchEvent(w, WebViewEvent(P_2.j(w), WebViewContainer.getParentId(w), e, 8, false))
			// Returning true stops the WebView from loading the URL itself.
			true
		}
		else -> false
	}

	override fun onPageFinished(view: WebView, url: String) {
		when (mode) {
			1 -> {
				val s = target as PrintSession
				s.document = view.createPrintDocumentAdapter("Document")
				// Layout runs first so the adapter knows the print attributes before pages are
				// counted or written.
				s.document.onLayout(null, s.attributes, null, LayoutCallback(), null)
				// Rounding up counts a partial last page; for example a height of 2500 over 1000
				// per page gives 3, and 2000 gives 2.
				s.pageCount = kotlin.math.ceil(view.contentHeight / (s.scale * s.attributes.mediaSize!!.heightMils)).toInt()
				// With an output descriptor all pages are written to it; without one, the session
				// is told the document is ready, along with its page count.
				s.descriptor?.let {
					s.document.onWrite(Array(1) { PageRange.ALL_PAGES }, it, null, s.cancellation)
				} ?: s.callbacks.onDocumentReady(s.document, null, s.pageCount)
			}
			else -> super.onPageFinished(view, url)
		}
	}
}
