/*
 * Drives app modules through app.host.callFunction as JS does, after a fresh MainActivity start at
 * density 2, and checks the promises they settle. It covers clipboard format options, a device
 * feature queried directly and through the legacy proxy, app reload, the install-referrer error,
 * the stored root background colour, and text rendered to a PNG. It also covers rejections after a
 * lost context and video source replacement. ModuleFunctionDispatcher is also built directly: with
 * 8 it runs as content that emits an icon, with 1 it settles a promise from a request's state.
 */
package bridge

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import com.bumptech.glide.d_2
import com.cybedor.app.MainActivity
import com.cybedor.app.MainApplication
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.UnexpectedException
import expo.modules.kotlin.jni.PromiseImpl
import expo.modules.video.player.VideoPlayer
import expo.modules.video.records.VideoSource
import hostmodules.ProxyModule
import modules.AppContext
import modules.PromiseHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import requests.PendingRequest
import java.io.File
import kotlin.math.ceil

/**
 * xhdpi sets density 2, which the PNG test below uses to turn pixels back into dp.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class ModuleFunctionDispatcherTest {
    /**
     * A getter, so each access reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    private lateinit var activity: MainActivity

    @Before
    fun startApp() {
        d_2.a = null
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Calls an async module function as JS does and gives its promise. */
    private fun call(module: String, function: String, vararg args: Any?) = app.host.callFunction(module, function, args.toList()) as PromiseImpl

    /**
     * Fails unless the promise has settled without an error, then gives the last value recorded by
     * i().
     */
    private val PromiseImpl.value get() = also { assertTrue(settled && error == null) }.i().lastValue

    @Test fun moduleFunctionsThroughTheHost() {
        val cm = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // JS passes its options object, a map: its keys fill the record's fields; a missing key keeps the default (plain text).
        assertEquals(null, call("ExpoClipboard", "getStringAsync", mapOf("preferredFormat" to "plainText")).value)
        // With an HTML clip set, an empty options map falls back to plain text and gives the text,
        // while html gives the markup.
        cm.setPrimaryClip(ClipData.newHtmlText("l", "Hi", "<b>Hi</b>"))
        assertEquals("Hi", call("ExpoClipboard", "getStringAsync", emptyMap<String, Any?>()).value)
        assertEquals("<b>Hi</b>", call("ExpoClipboard", "getStringAsync", mapOf("preferredFormat" to "html")).value)

        // Once the shadow package manager reports NFC, the direct call and the proxied call both
        // resolve true.
        shadowOf(app.packageManager).setSystemFeature("android.hardware.nfc", true)
        assertEquals(true, call("ExpoDevice", "hasPlatformFeatureAsync", "android.hardware.nfc").value)
        // The legacy proxy passes the call on to the module by name.
        assertEquals(true, call("NativeModulesProxy", "callMethod", "ExpoDevice", "hasPlatformFeatureAsync", JavaOnlyArray("android.hardware.nfc")).value)

        // The reload resolves null and is counted once on the activity's React delegate.
        assertEquals(null, call("expo", "reloadAppAsync", "from JS").value)
        assertEquals(1, activity.activityDelegate.reactDelegate!!.reloads)

        // No Play Store here: the install-referrer client reports no connection.
        val referrer = call("ExpoApplication", "getInstallReferrerAsync")
        assertEquals("ERR_APPLICATION_INSTALL_REFERRER_CONNECTION", (referrer.error as CodedException).code)
    }

    @Test fun rootBackgroundColourIsStoredAndShownByTheWindow() {
        // 0xFF336699 is a Long literal in Kotlin, so toInt() turns it into the signed ARGB int the
        // module takes; the colour is then both stored under expoRootBackgroundColor and set as
        // the decor view's background.
        assertEquals(null, call("ExpoSystemUI", "setBackgroundColorAsync", 0xFF336699.toInt()).value)
        assertEquals(0xFF336699.toInt(), app.getSharedPreferences("expo_ui_preferences", 0).getInt("expoRootBackgroundColor", 0))
        assertEquals(0xFF336699.toInt(), (activity.window.decorView.rootView.background as ColorDrawable).color)
    }

    @Test fun rendersTextToPngInDp() {
        // Size 16 at density 2 is a 32 px text size; a line height of 30 dp gives a 60 px tall image.
        val map = call("ExpoFontUtils", "renderToImageAsync", "Hi", mapOf("size" to 16.0, "lineHeight" to 30.0)).value as Map<*, *>
        val file = File(Uri.parse(map["uri"] as String).path!!)
        // Expected width: the text measured at 32 px and rounded up, then divided by density 2
        // back to dp. Height is the 30 dp line height, not the measured text height.
        val widthPx = ceil(android.graphics.Paint().apply { textSize = 32f }.measureText("Hi"))
        assertEquals(mapOf("uri" to map["uri"], "width" to widthPx / 2f, "height" to 30f, "scale" to 2f), map)
        // The PNG is written directly into the cache directory, with no subfolder.
        assertTrue(file.isFile && file.parentFile == app.cacheDir && file.name.endsWith(".png"))
    }

    @Test fun lostContextOrProxyRejects() {
        val font = app.host.findModule("ExpoFontUtils") as fontmodules.FontModule
        // Clearing this module's context reference makes the next render reject with a
        // CodedFailure of kind 13.
        font.appContext.contextRef.clear()
        assertEquals(13, (call("ExpoFontUtils", "renderToImageAsync", "Hi", emptyMap<String, Any?>()).error as failures.CodedFailure).kind)

        // A ProxyModule built outside the host rejects callMethod with UnexpectedException instead
        // of finding the module by name.
        val lost = ProxyModule().apply { appContext = AppContext(ReactApplicationContext(app)) }
        val promise = lost.definition().call("callMethod", listOf("M", "m", JavaOnlyArray())) as PromiseImpl
        assertTrue(promise.error is UnexpectedException)
    }

    /** JS makes a player from a source object, then replaces the source with a URL string, then with a source object. */
    @Test fun videoPlayerTakesTheNewSource() {
        // The constructor function returns the player itself, not a promise, and prepares the
        // source given as a map.
        val player = app.host.callFunction("ExpoVideo", "VideoPlayer", listOf(mapOf("uri" to "https://cdn.example/a.mp4"))) as VideoPlayer
        assertEquals(VideoSource("https://cdn.example/a.mp4"), player.prepared)
        // replaceAsync accepts a bare URL string or a source map, and both end in an equal
        // VideoSource being prepared.
        assertEquals(null, call("ExpoVideo", "VideoPlayer.replaceAsync", player, "https://cdn.example/intro.mp4").value)
        assertEquals(VideoSource("https://cdn.example/intro.mp4"), player.prepared)
        call("ExpoVideo", "VideoPlayer.replaceAsync", player, mapOf("uri" to "https://cdn.example/b.mp4")).value
        assertEquals(VideoSource("https://cdn.example/b.mp4"), player.prepared)
    }

    @Test fun homepageButtonShowsItsIconBeforeTheContent() {
        // root collects whatever the applier emits, so its children show what the dispatcher drew.
        val root = G2.s0_2(emptyList())
        var contentRan = false
        // Built with 8, the dispatcher is invoked with a composer over root and 0; the lambda
        // passed in stands for the content and records that it ran.
        ModuleFunctionDispatcher({ _: Any?, _: Any? -> contentRan = true } as content.ContentLambda, 8).invoke(r0.J_2(glance.EmittableApplier(root)), 0)
        // One child only: an image with that drawable id, emitted along with running the content.
        assertEquals(listOf(E2.a_2(0x7f0802a7)), root.children.map { (it as E2.h_2).b })
        assertTrue(contentRan)
    }

    @Test fun requestStates() {
        // A minimal handler whose value stays "unsettled" until resolve is called, so a promise
        // that is only queued can be told apart.
        class Promise : PromiseHandler {
            var value: Any? = "unsettled"
            override fun resolve(value: Any?) { this.value = value }
            override fun reject(error: Throwable) {}
        }
        // Built with 1, the dispatcher takes the request and is invoked with null and the promise.
        fun run(request: PendingRequest) = Promise().also { ModuleFunctionDispatcher(request, 1).invoke(null, it) }
        var started = 0
        val pending = object : PendingRequest() { override fun start() { started++ } }
        val queued = run(pending)
        // A pending request is started once and keeps the promise in its list instead of resolving
        // it.
        assertTrue(pending.promises.single() === queued && started == 1)
        // A done request resolves at once with its results; a failed one resolves with an empty
        // list rather than rejecting.
        assertEquals(listOf("a"), run(PendingRequest(PendingRequest.State.DONE, listOf("a"))).value)
        assertEquals(emptyList<Any>(), run(PendingRequest(PendingRequest.State.FAILED)).value)
    }
}
