/*
 * Exercises the file-system module against a local mock HTTP server. File URIs are normalised.
 * JS-style calls pass through the app host to upload and download. A download options descriptor
 * writes its fields by index. Each transfer is awaited by polling its promise, and progress is
 * read back from the events recorded on the host's React context. The server answers from a queue,
 * so requests must arrive in the order their responses were enqueued.
 */
package filesystem

import android.os.Bundle
import com.cybedor.app.MainActivity
import com.cybedor.app.MainApplication
import com.bumptech.glide.d_2
import expo.modules.filesystem.legacy.DownloadOptionsLegacy
import expo.modules.kotlin.jni.PromiseImpl
import java.io.File
import java.io.IOException
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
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
        // A single slash after the file scheme is expanded to three slashes. Other schemes and
        // null pass through unchanged.
        assertEquals("file:///data/x", FileUris.normalizeFileUri("file:/data/x"))
        assertEquals("content://a", FileUris.normalizeFileUri("content://a"))
        assertNull(FileUris.normalizeFileUri(null))
    }

    /**
     * Polls every 5 ms for up to ten seconds. A rejection is rethrown; otherwise the settled value
     * is returned as a Bundle.
     */
    private fun await(promise: Any?): Bundle {
        promise as PromiseImpl
        val deadline = System.currentTimeMillis() + 10_000
        while (!promise.settled && System.currentTimeMillis() < deadline) Thread.sleep(5)
        promise.error?.let { throw it }
        return promise.i().lastValue as Bundle
    }

    /**
     * JS uploads a file and downloads one through the host, its options as JS objects: progress comes as the
     * module's events, the promise settles with the response, and an option of the wrong type rejects.
     */
    @Test
    fun uploadAndDownloadFromJsReportProgressAndSettle() {
        d_2.a = null
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // Calls the named module function through the host, with arguments in the order JS would
        // pass them.
        fun js(function: String, vararg args: Any?) = app.host.callFunction("ExponentFileSystem", function, args.toList())
        // Collects the uuid and the named progress value from each event of one kind, in the order
        // the context recorded them.
        fun progress(event: String, key: String) = app.host.reactContext!!.sentEvents.filter { it.first == event }
            .map { (it.second as Bundle).let { e -> e.getString("uuid") to e.getBundle("data")!!.getDouble(key) } }
        // 200,000 zero bytes, so the upload spans several progress events.
        val source = File(app.filesDir, "notes.bin").apply { writeBytes(ByteArray(200_000)) }
        // The first response answers the upload with text. The second answers the download with
        // 300,000 bytes.
        server.enqueue(MockResponse().setBody("stored"))
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(300_000))))

        // Options arrive in JS form: numbers as doubles and nested maps for headers and
        // parameters. The form checks below show that uploadType 1.0 gives a multipart body.
        val uploadOptions = mapOf(
            "uploadType" to 1.0, "httpMethod" to "PUT", "headers" to mapOf("X-Token" to "t"),
            "fieldName" to "notes", "mimeType" to "text/plain", "parameters" to mapOf("course" to "bio"),
        )
        val uploaded = await(js("uploadTaskStartAsync", server.url("/u").toString(), "file:" + source.path, "u1", uploadOptions))
        assertEquals(listOf("stored", 200), listOf(uploaded.getString("body"), uploaded.getInt("status")))
        val upload = server.takeRequest()
        assertEquals(listOf("PUT", "t"), listOf(upload.method, upload.getHeader("X-Token")))
        val form = upload.body.readUtf8()
        // Each parameter is its own part with a content length, here 3 for "bio". The file part
        // takes its name from fieldName and its filename from the source file.
        assertTrue(form.contains("name=\"course\"\r\nContent-Length: 3\r\n\r\nbio"))
        assertTrue(form.contains("name=\"notes\"; filename=\"notes.bin\"\r\nContent-Type: text/plain"))
        val sent = progress("expo-file-system.uploadProgress", "totalBytesSent")
        // There must be more than one progress event. The first is below the full size and the
        // last equals it, tagged with the task's uuid.
        assertTrue(sent.size > 1 && sent.first().second < 200_000.0)
        assertEquals("u1" to 200_000.0, sent.last())

        val target = File(app.filesDir, "copy.bin")
        val downloadOptions = mapOf("headers" to mapOf("X-Token" to "t"))
        val downloaded = await(js("downloadResumableStartAsync", server.url("/d").toString(), "file://" + target.path, "d1", downloadOptions, null))
        assertEquals(listOf("file://" + target.path, 200, "300000"), listOf(downloaded.getString("uri"), downloaded.getInt("status"), downloaded.getBundle("headers")!!.getString("Content-Length")))
        assertEquals(listOf(300_000L, "t"), listOf(target.length(), server.takeRequest().getHeader("X-Token")))
        val written = progress("expo-file-system.downloadProgress", "totalBytesWritten")
        assertTrue(written.size > 1 && written.first().second < 300_000.0)
        assertEquals("d1" to 300_000.0, written.last())

        // A missing source file rejects with IOException, and a headers option given as a string
        // rejects with IllegalArgumentException. Neither request reaches the server, so the count
        // stays at two.
        assertThrows(IOException::class.java) { await(js("uploadAsync", server.url("/u").toString(), "file:" + File(app.filesDir, "gone").path, emptyMap<String, Any?>())) }
        assertThrows(IllegalArgumentException::class.java) { await(js("uploadAsync", server.url("/u").toString(), "file:" + source.path, mapOf("headers" to "X-Token: t"))) }
        assertEquals(2, server.requestCount)
        // With a null body the length is unknown and reported as -1.
        assertEquals(-1L, ProgressResponseBody(null) { _, _, _ -> }.contentLength())
    }

    @Test
    fun downloadOptionDescriptorSetsByIndex() {
        // Cache starts as true, so a null afterwards shows that the write at index 1 happened.
        val options = DownloadOptionsLegacy().apply { cache = true }
        val spec = DownloadOptionsSpec()
        // Index 1 sets cache, here to null. Index 4 is out of range, and index 0 refuses null with
        // a NullPointerException.
        spec.`__pika$PropertySet`(options, 1, null)
        assertNull(options.cache)
        assertThrows(IndexOutOfBoundsException::class.java) { spec.`__pika$PropertySet`(options, 4, null) }
        assertThrows(NullPointerException::class.java) { spec.`__pika$PropertySet`(options, 0, null) }
    }
}
