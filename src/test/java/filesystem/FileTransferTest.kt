package filesystem

import android.os.Bundle
import com.cybedor.app.MainActivity
import com.cybedor.app.MainApplication
import com.bumptech.glide.d_2
import expo.modules.filesystem.legacy.DownloadOptionsLegacy
import network2.HttpClientHolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FileTransferTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun normalizeFileUri() {
        assertEquals("file:///data/x", FileUris.normalizeFileUri("file:/data/x"))
        assertEquals("content://a", FileUris.normalizeFileUri("content://a"))
        assertNull(FileUris.normalizeFileUri(null))
    }

    /** The upload path as expo-file-system takes it: the module from the host, the body wrapped by the picker holder. */
    @Test
    fun uploadProgressReachesJsThroughTheFileSystemModule() {
        d_2.a = null
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val module = (RuntimeEnvironment.getApplication() as MainApplication).host.findModule("ExponentFileSystem") as FileSystemModule
        val listener = uploads.ProgressListener("u1", module)
        val body = app.holder2.TaggedHolder(listener, 0).toRequestBody(ByteArray(200_000).toRequestBody("application/octet-stream".toMediaType()))
        server.enqueue(MockResponse())

        HttpClientHolder.getClient().newCall(Request.Builder().url(server.url("/u")).post(body).build()).execute().close()

        assertEquals(200_000L, server.takeRequest().bodySize)
        val sent = module.appContext.reactContext.sentEvents.filter { it.first == "expo-file-system.uploadProgress" }.map { it.second as Bundle }
        // The first chunk goes out at once (last event time 0) and the last byte always does; chunks in between are throttled.
        assertEquals(listOf("u1"), sent.map { it.getString("uuid") }.distinct())
        assertEquals(200_000.0, sent.last().getBundle("data")!!.getDouble("totalBytesSent"), 0.0)
        assertEquals(200_000.0, sent.last().getBundle("data")!!.getDouble("totalBytesExpectedToSend"), 0.0)
        assertEquals(sent.size, sent.map { it.getBundle("data")!!.getDouble("totalBytesSent") }.distinct().size)
    }

    @Test
    fun downloadProgressThroughTheInterceptor() {
        server.enqueue(MockResponse().setBody("y".repeat(5000)))
        val seen = ArrayList<Triple<Long, Long, Boolean>>()
        val client = HttpClientHolder.getClient().newBuilder()
            .addNetworkInterceptor(ProgressInterceptor { read, total, done -> seen.add(Triple(read, total, done)) }).build()

        assertEquals(5000, client.newCall(Request.Builder().url(server.url("/d")).build()).execute().body!!.string().length)
        assertEquals(Triple(5000L, 5000L, true), seen.last())
        assertEquals(-1L, ProgressResponseBody(null) { _, _, _ -> }.contentLength())
    }

    @Test
    fun downloadOptionDescriptorSetsByIndex() {
        val options = DownloadOptionsLegacy().apply { cache = true }
        val spec = DownloadOptionsSpec()
        spec.`__pika$PropertySet`(options, 1, null)
        assertNull(options.cache)
        assertThrows(IndexOutOfBoundsException::class.java) { spec.`__pika$PropertySet`(options, 4, null) }
        assertThrows(NullPointerException::class.java) { spec.`__pika$PropertySet`(options, 0, null) }
    }
}
