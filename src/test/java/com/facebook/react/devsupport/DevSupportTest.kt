/*
 * Tests dev-support pieces. The release host rethrows the exceptions it cannot handle, and the
 * inspector connects only once. The inspector WebSocket listener hands events to its delegate on
 * the main looper, and system bar insets become view margins. LambdaDispatcher built with
 * different numbers acts as a coroutine context fold, a file copy or a saver. One test makes
 * AsyncTask work run inline, and the executor is reset after every test.
 */
package com.facebook.react.devsupport

import android.graphics.Insets
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import com.facebook.react.runtime.ReactHostImpl
import files.FileSource
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import material.ProgressState
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okio.ByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor

@RunWith(RobolectricTestRunner::class)
class DevSupportTest {
    @get:Rule val temp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The executor override is static, so it is reset after each test to keep the inline executor
     * from reaching other tests.
     */
    @After
    fun resetExecutor() = ShadowPausedAsyncTask.reset()

    @Test
    fun releaseDevSupportRethrowsAndConnectsTheInspectorOnce() {
        // The app's host hands exceptions it cannot handle to its (release) dev support manager.
        com.bumptech.glide.d_2.a = null
        val host = (app as com.cybedor.app.MainApplication).host as ReactHostImpl
        // In this build the host's dev support manager is the no-op one.
        assertTrue(host.devSupportManager is NoOpDevSupportManager)
        val state = IllegalStateException("js")
        // An unchecked exception comes back as the same instance, while a checked IOException is
        // wrapped in a RuntimeException with it as the cause.
        assertSame(state, assertThrows(IllegalStateException::class.java) { host.handleHostException(state) })
        val checked = IOException("io")
        assertSame(checked, assertThrows(RuntimeException::class.java) { host.handleHostException(checked) }.cause)

        val support = InspectorDevSupport(app)
        // AsyncTask work runs inline on the calling thread, so only main looper posts remain for
        // idleMainLooper.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        support.connectToInspector()
        ShadowLooper.idleMainLooper()
        val connection = support.connectionManager.connection!!
        // A second connect reuses the existing connection: the same object, with its connect count
        // still 1.
        support.connectToInspector()
        ShadowLooper.idleMainLooper()
        assertSame(connection, support.connectionManager.connection)
        assertEquals(1, connection.connectCount)
    }

    @Test
    fun inspectorSocketEventsReachTheDelegate() {
        val delegate = CxxInspectorPackagerConnection.WebSocketDelegate()
        val listener = InspectorWebSocketListener(CxxInspectorPackagerConnection.DelegateImpl(), delegate)
        val request = Request.Builder().url("http://localhost:8081/inspector/device").build()
        val socket = object : WebSocket {
            override fun request() = request
            override fun queueSize() = 0L
            override fun send(text: String) = true
            override fun send(bytes: ByteString) = true
            override fun close(code: Int, reason: String?) = true
            override fun cancel() {}
        }
        // A 101 Switching Protocols reply stands for the server's answer to the WebSocket
        // handshake.
        listener.onOpen(socket, Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(101).message("").build())
        listener.onMessage(socket, "{\"event\":\"x\"}")
        // The listener posts to the main looper, so nothing reaches the delegate until the looper
        // is idled.
        assertFalse(delegate.connected)
        ShadowLooper.idleMainLooper()
        assertTrue(delegate.connected)
        assertEquals(listOf("{\"event\":\"x\"}"), delegate.messages)
        val failure = IOException("gone")
        // A failure followed by closing leaves the delegate with the error recorded once and
        // marked disconnected.
        listener.onFailure(socket, failure, null)
        listener.onClosing(socket, 1000, "")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(failure), delegate.errors)
        assertFalse(delegate.connected)
    }

    @Test
    fun systemBarInsetsBecomeMargins() {
        val view = FrameLayout(app).apply { layoutParams = FrameLayout.LayoutParams(10, 10) }
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.STATUS_BARS, Insets.of(0, 63, 0, 0))
            .setInsets(WindowInsetsCompat.Type.NAVIGATION_BARS, Insets.of(0, 0, 0, 126))
            .setInsets(WindowInsetsCompat.Type.IME, Insets.of(0, 0, 0, 900))
            .build()
        // The status bar top (63) and navigation bar bottom (126) become margins, the IME inset of
        // 900 is left out, and the insets are reported as consumed.
        assertSame(WindowInsetsCompat.CONSUMED, WindowInsetsAdapter(LambdaDispatcher(0)).onApplyWindowInsets(view, insets))
        val params = view.layoutParams as FrameLayout.LayoutParams
        assertEquals(listOf(0, 63, 0, 126), listOf(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin))
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun contextFoldsFileCopyAndSavers() {
        // Built with 2, it folds elements into a comma-separated string, so a Job and a name give
        // two parts.
        val names = (Job() + CoroutineName("n")).fold("", LambdaDispatcher(2) as (String, CoroutineContext.Element) -> String)
        assertEquals(2, names.split(", ").size)
        val base = Job() + Dispatchers.IO
        // Built with 3, it folds by adding each element to the accumulated context, equal to using
        // plus, and the dispatcher stays the continuation interceptor, listed last in toString.
        val added = CoroutineName("n").fold(base, LambdaDispatcher(3) as (CoroutineContext, CoroutineContext.Element) -> CoroutineContext)
        assertEquals(base + CoroutineName("n"), added)
        assertTrue(added.toString().endsWith("Dispatchers.IO]"))
        assertSame(Dispatchers.IO, added[ContinuationInterceptor])

        val from = temp.newFile().apply { writeText("new") }
        val to = temp.newFile().apply { writeText("old") }
        // Built with 4, it copies the first file's content over the second.
        LambdaDispatcher(4).invoke(FileSource(from.toPath()), FileSource(to.toPath()))
        assertEquals("new", to.readText())

        // Built with 19, it saves a ProgressState as a list of floats, and the 1.2 fraction comes
        // out as 1.0.
        val saved = LambdaDispatcher(19).invoke(ui.saveable.SaverScope({ _, v -> v }, null), ProgressState(0.3f, ProgressState.Fraction(1.2f)))
        assertEquals(listOf(0.3f, 1.0f), saved)
    }
}
