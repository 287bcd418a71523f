/*
 * Runs real calls against a MockWebServer to check upload and download progress and a
 * stream-backed request body. Progress is sent as events through the ReactApplicationContext.
 * events() selects one event name and turns each payload into a list of request id, bytes so far
 * and total. The server is shut down after every test.
 */
package network2

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableArray
import java.io.ByteArrayInputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Plays React Native's NetworkingModule: builds the client, wraps bodies for progress and calls a local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HttpProgressTest {
    private val server = MockWebServer()
    private val context = ReactApplicationContext(RuntimeEnvironment.getApplication())

    @After
    fun stop() = server.shutdown()

    /**
     * Each payload is a WritableArray, converted so assertions can compare plain lists.
     */
    private fun events(name: String) = context.sentEvents.filter { it.first == name }.map { (it.second as WritableArray).toArrayList() }

    @Test
    fun uploadAndDownloadProgressOverARealCall() {
        server.enqueue(MockResponse().setBody("x".repeat(3000)))
        val client = HttpClientHolder.getClient().newBuilder()
            .addNetworkInterceptor(ProgressInterceptor("blob", context, 7)).build()
        val body = ProgressRequestBody("0123456789".toRequestBody("text/plain".toMediaType()), ProgressReporter(7, context, 0L))

        val response = client.newCall(Request.Builder().url(server.url("/up")).post(body).build()).execute()

        assertEquals(3000, response.body!!.string().length)
        assertEquals("0123456789", server.takeRequest().body.readUtf8())
        // Only the last event of each kind is checked: 10 of 10 bytes sent and 3000 of 3000
        // received.
        assertEquals(listOf(7, 10, 10), events("didSendNetworkData").last())
        assertEquals(listOf(7, 3000, 3000), events("didReceiveNetworkDataProgress").last())
    }

    @Test
    fun uploadProgressIsThrottledTo100MsButNeverWhenDone() {
        val reporter = ProgressReporter(7, context, 0L)
        reporter.onProgress(1, 10, false)
        // This update arrives within 100 ms of the first and is dropped.
        reporter.onProgress(2, 10, false)
        // Marked done, the final update is sent despite the throttle.
        reporter.onProgress(10, 10, true)
        assertEquals(listOf(listOf(7, 1, 10), listOf(7, 10, 10)), events("didSendNetworkData"))
    }

    @Test
    fun streamBodyIsSentOnceAndClosesItsStream() {
        server.enqueue(MockResponse())
        var closed = false
        val input = object : ByteArrayInputStream("abcdefghij".toByteArray()) {
            override fun close() { closed = true }
        }
        val body = StreamRequestBody("application/octet-stream".toMediaType(), input)
        assertEquals(10L, body.contentLength())
        // As a one-shot body it is written only once; OkHttp does not replay it on a retry.
        assertTrue(body.isOneShot())

        HttpClientHolder.getClient().newCall(Request.Builder().url(server.url("/s")).post(body).build()).execute().close()

        assertEquals("abcdefghij", server.takeRequest().body.readUtf8())
        // Sending the body closes its input stream.
        assertTrue(closed)
    }
}
