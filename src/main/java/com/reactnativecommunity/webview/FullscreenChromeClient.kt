/*
 * Shows a web page's fullscreen custom view over the activity's content view and restores the
 * normal layout when the page leaves fullscreen. onShowCustomView stores the view and its
 * callback, unlocks orientation, applies immersive flags, hides the WebView or its root and
 * registers for lifecycle events. onHideCustomView undoes each step and restores
 * originalOrientation, so the two calls must pair.
 */
package com.reactnativecommunity.webview

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient

class FullscreenChromeClient(
	webView: RNCWebView,
	val activity: Activity,
	val originalOrientation: Int
) : c_2(webView) {

	override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
		// While a custom view is already shown, a second request is dismissed at once through its
		// own callback.
		if (b != null) {
			callback.onCustomViewHidden()
			return
		}
		b = view
		c = callback
		// Orientation is unlocked while fullscreen and restored to originalOrientation on hide.
		activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
		@Suppress("DEPRECATION")
		b?.systemUiVisibility = ((View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
			or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
			or View.SYSTEM_UI_FLAG_IMMERSIVE
			or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
			or View.SYSTEM_UI_FLAG_FULLSCREEN
			or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION))
		activity.window.setFlags(
			WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
			WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
		)
		b?.setBackgroundColor(Color.BLACK)
		// The double-bang assertion throws if the React context has no current activity.
		val rootView = a.themedReactContext.a.currentActivity!!.findViewById<ViewGroup>(android.R.id.content)
		rootView.addView(b, c_2.T)
		// When the WebView shares the content view's root, hiding that root would also hide the
		// newly added custom view, so only the WebView is hidden.
		if (rootView.rootView != a.rootView) {
			a.rootView.visibility = View.GONE
		} else {
			a.visibility = View.GONE
		}
		a.themedReactContext.addLifecycleEventListener(this)
	}

	override fun onHideCustomView() {
		if (b == null) return
		val rootView = a.themedReactContext.a.currentActivity!!.findViewById<ViewGroup>(android.R.id.content)
		if (rootView.rootView != a.rootView) {
			a.rootView.visibility = View.VISIBLE
		} else {
			a.visibility = View.VISIBLE
		}
		activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
		rootView.removeView(b)
		// The callback is set together with the view, so it is non-null whenever the early return
		// above is passed.
		c!!.onCustomViewHidden()
		b = null
		c = null
		activity.requestedOrientation = originalOrientation
		a.themedReactContext.removeLifecycleEventListener(this)
	}

	override fun getDefaultVideoPoster(): Bitmap? {
		// A newly created ARGB_8888 bitmap starts fully transparent, so no poster image is drawn.
		return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
	}
}
