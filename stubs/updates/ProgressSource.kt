// Stand-in for expo-file-system's progress-counting source (kind 1): counts the bytes read and reports (read, contentLength, done) to the response body's progressListener.
package updates

import okhttp3.ResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ProgressSource(source: Source, private val body: ResponseBody, kind: Int) : ForwardingSource(source) {
    private var totalBytesRead = 0L

    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesRead = super.read(sink, byteCount)
        if (bytesRead != -1L) totalBytesRead += bytesRead
        // The body and its listener are app classes, reached by reflection as the library would not know them.
        val listener = body.javaClass.getMethod("getProgressListener").invoke(body)
        val long = Long::class.javaPrimitiveType
        listener.javaClass.getMethod("onProgress", long, long, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .invoke(listener, totalBytesRead, body.contentLength(), bytesRead == -1L)
        return bytesRead
    }
}
