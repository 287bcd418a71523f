/*
 * Drives the web view's Android pieces under Robolectric. A link load is turned into an
 * open-window JS event and cancelled. A finished page is handed to a print session that counts its
 * pages. A fullscreen video view replaces the web view over the activity's content and is removed
 * again. The fullscreen test also reads the context's lifecycle listener list, so showing and
 * hiding must register and unregister the client in step.
 */
package com.reactnativecommunity.webview

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.view.View
import android.webkit.WebChromeClient
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.I_2
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.EventDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import webprint.PrintSession

@RunWith(RobolectricTestRunner::class)
class WebViewTest {
    private val app = RuntimeEnvironment.getApplication()
    private val react = ReactContext(app)
    private val themed = I_2(react, app, 3)

    /** The WebView asks its client before loading a link: the load becomes a JS event and is cancelled. */
    @Test
    fun urlLoadBecomesEventAndPageDoesNotNavigate() {
        val sent = ArrayList<Event<*>>()
        // The dispatcher only records events, so the test can inspect what the client emits
        // without a JS side.
        val web = RNCWebView(themed).apply {
            eventDispatcher = object : EventDispatcher {
                override fun dispatchEvent(event: Event<*>) {
                    sent.add(event)
                }
            }
        }
        // The event's view tag is expected to be this 9, given to the container that wraps the web
        // view.
        WebViewContainer(themed, web).id = 9
        // With 0 as the second argument the adapter intercepts the load and returns true, so the
        // page does not navigate, and exactly one event is sent.
        assertTrue(WebViewClientAdapter(web, 0).shouldOverrideUrlLoading(web, "https://ex.com/a"))
        val event = sent.single()
        assertEquals(listOf("topOpenWindow", 3, 9), listOf(event.getEventName(), event.surfaceId, event.viewTag))
        assertEquals(mapOf("targetUrl" to "https://ex.com/a"), event.getEventData()!!.toHashMap())
        // With 2 the same URL is not intercepted, and false leaves the web view to load it itself.
        assertFalse(WebViewClientAdapter(web, 2).shouldOverrideUrlLoading(web, "https://ex.com/a"))
    }

    /**
     * Fixes the reported content height and substitutes a print adapter that does nothing, so the
     * page count depends only on this height and the page size.
     */
    private class PageView(context: I_2, private val height: Int) : RNCWebView(context) {
        override fun getContentHeight(): Int = height

        override fun createPrintDocumentAdapter(documentName: String): PrintDocumentAdapter = object : PrintDocumentAdapter() {
            override fun onLayout(a: PrintAttributes?, b: PrintAttributes?, c: CancellationSignal?, d: LayoutResultCallback?, e: Bundle?) {}

            override fun onWrite(p: Array<out PageRange>?, f: ParcelFileDescriptor?, c: CancellationSignal?, w: WriteResultCallback?) {}
        }
    }

    /**
     * Uses an 800 by 1000 media size at scale 1.0, finishes a page load through the adapter, and
     * returns the count the session reports, or -1 if it never reports.
     */
    private fun pageCount(contentHeight: Int): Int {
        var reported = -1
        val attributes = PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize("p", "p", 800, 1000)).build()
        val session = PrintSession(attributes, 1.0, null, object : PrintSession.Callbacks {
            override fun onDocumentReady(document: PrintDocumentAdapter, file: String?, pageCount: Int) {
                reported = pageCount
            }
        })
        val page = PageView(themed, contentHeight)
        WebViewClientAdapter(session, 1).onPageFinished(page, "about:blank")
        return reported
    }

    @Test
    fun printCountsPartialLastPageButNoEmptyOne() {
        // 2500 over a page height of 1000 is 2.5, which rounds up to 3 pages. 2000 divides exactly
        // into 2, with no empty third page.
        assertEquals(3, pageCount(2500))
        assertEquals(2, pageCount(2000))
    }

    @Test
    fun fullscreenVideoShownThenHiddenWithOrientationRestored() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        react.currentActivity = activity
        val web = RNCWebView(themed)
        activity.setContentView(WebViewContainer(themed, web))
        // Portrait is the orientation the client must restore once the custom view is hidden.
        val client = FullscreenChromeClient(web, activity, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        val hidden = ArrayList<String>()
        val video = View(activity)
        // The second show comes while the first view is still up. It is refused: its hide callback
        // runs at once and the first video stays in place.
        client.onShowCustomView(video) { hidden.add("first") }
        client.onShowCustomView(View(activity)) { hidden.add("second") }
        assertEquals(listOf("second"), hidden)
        // While fullscreen, the video sits in the activity's content frame, the web view is gone
        // and the orientation is unlocked.
        assertSame(activity.findViewById<android.view.ViewGroup>(android.R.id.content), video.parent)
        assertEquals(View.GONE, web.visibility)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
        // The client registers itself once as a lifecycle listener for as long as the custom view
        // is shown.
        assertEquals(listOf(client), themed.lifecycleEventListeners)

        // Hiding runs the first view's callback, detaches the video, shows the web view again,
        // restores portrait and unregisters the listener.
        client.onHideCustomView()
        assertEquals(listOf("second", "first"), hidden)
        assertEquals(null, video.parent)
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertTrue(themed.lifecycleEventListeners.isEmpty())
    }
}
