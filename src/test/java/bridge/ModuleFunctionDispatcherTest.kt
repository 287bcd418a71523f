package bridge

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import clipboard.ClipboardModule
import com.facebook.react.bridge.ReactApplicationContext
import device.DeviceModule
import expo.modules.clipboard.GetStringOptions
import expo.modules.clipboard.StringFormat
import expo.modules.font.RenderToImageOptions
import expo.modules.kotlin.exception.UnexpectedException
import fontmodules.FontModule
import hostmodules.ProxyModule
import modules.AppContext
import modules.PromiseHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import requests.PendingRequest
import systemui.BackgroundColorModule
import java.io.File
import kotlin.math.ceil

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi", application = android.app.Application::class)
class ModuleFunctionDispatcherTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()

    private class Promise : PromiseHandler {
        var value: Any? = "unsettled"
        var error: Throwable? = null
        override fun resolve(value: Any?) { this.value = value }
        override fun reject(error: Throwable) { this.error = error }
    }

    private fun run(receiver: Any?, id: Int, arg: Any?) = Promise().also { ModuleFunctionDispatcher(receiver, id).invoke(arg, it) }

    @Test fun rendersTextToPngInDp() {
        // Size 16 at density 2 is a 32 px text size; a line height of 30 dp gives a 60 px tall image.
        val p = run(FontModule(ctx), 11, arrayOf("Hi", RenderToImageOptions(size = 16f, lineHeight = 30.0)))
        val map = p.value as Map<*, *>
        val file = File(Uri.parse(map["uri"] as String).path!!)
        val widthPx = ceil(android.graphics.Paint().apply { textSize = 32f }.measureText("Hi"))
        assertEquals(mapOf("uri" to map["uri"], "width" to widthPx / 2f, "height" to 30f, "scale" to 2f), map)
        assertTrue(file.isFile && file.parentFile == ctx.cacheDir && file.name.endsWith(".png"))
    }

    @Test fun homepageButtonShowsItsIconBeforeTheContent() {
        val root = glance.EmittableWithChildren("Root")
        var contentRan = false
        ModuleFunctionDispatcher({ _: Any?, _: Any? -> contentRan = true } as content.ContentLambda, 8).invoke(r0.J_2(glance.EmittableApplier(root)), 0)
        assertEquals(listOf(0x7f0802a7), root.images())
        assertTrue(contentRan)
    }

    @Test fun lostHostContextFailsTextRendering() {
        val e = runCatching { run(FontModule(null), 11, arrayOf("Hi", RenderToImageOptions())) }.exceptionOrNull()
        assertEquals(13, (e as failures.CodedFailure).kind)
    }

    @Test fun clipboardTextByFormat() {
        val cm = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(null, run(ClipboardModule(ctx), 7, GetStringOptions(StringFormat.PLAIN)).value)
        cm.setPrimaryClip(ClipData.newHtmlText("l", "Hi", "<b>Hi</b>"))
        assertEquals("Hi", run(ClipboardModule(ctx), 7, GetStringOptions(StringFormat.PLAIN)).value)
        assertEquals("<b>Hi</b>", run(ClipboardModule(ctx), 7, GetStringOptions(StringFormat.HTML)).value)
    }

    @Test fun rootBackgroundColourIsStoredAndApplied() {
        val module = BackgroundColorModule(ctx)
        val p = run(module, 3, 0xFF336699.toInt())
        assertEquals(0xFF336699.toInt(), BackgroundColorModule.preferences(module).getInt("expoRootBackgroundColor", 0))
        assertEquals(0xFF336699.toInt(), module.appliedColor)
        assertEquals(null, p.value)
    }

    @Test fun deviceFeature() {
        shadowOf(ctx.packageManager).setSystemFeature("android.hardware.nfc", true)
        assertEquals(true, run(DeviceModule(ctx), 10, "android.hardware.nfc").value)
        assertEquals(false, run(DeviceModule(ctx), 10, "android.hardware.type.watch").value)
    }

    @Test fun requestStates() {
        var started = 0
        val pending = object : PendingRequest() { override fun start() { started++ } }
        val queued = run(pending, 1, null)
        assertTrue(pending.promises.single() === queued && started == 1)
        assertEquals(listOf("a"), run(PendingRequest(PendingRequest.State.DONE, listOf("a")), 1, null).value)
        assertEquals(emptyList<Any>(), run(PendingRequest(PendingRequest.State.FAILED), 1, null).value)
    }

    @Test fun lostLegacyProxyThrows() {
        val args = object : com.facebook.react.bridge.ReadableArray { override fun size() = 0 }
        assertTrue(runCatching { run(ProxyModule(null), 5, arrayOf("M", "m", args)) }.exceptionOrNull() is UnexpectedException)
    }

    @Test fun sensorUpdateIntervalGoesToTheForwardersSubscription() {
        val forwarder = SensorEventForwarder(1, AppContext(ReactApplicationContext(ctx))) {}
        val p = run({ forwarder } as functions.Producer, 0, 250)
        assertEquals(250, forwarder.sensorHolder().updateInterval)
        assertEquals(1, forwarder.sensorHolder().sensorType)
        assertEquals(null, p.value)
    }
}
