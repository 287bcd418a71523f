package updates

import filesystem.ProgressResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.Source

/**
 * The source of a download's body (kind 1): counts the bytes read and, after each read, reports
 * (read, contentLength, done) to the body's progress listener; done is the end of the body.
 */
class ProgressSource(source: Source, private val body: ProgressResponseBody, @JvmField val kind: Int) : ForwardingSource(source) {
    private var totalBytesRead = 0L

    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesRead = super.read(sink, byteCount)
        if (bytesRead != -1L) totalBytesRead += bytesRead
        body.progressListener.onProgress(totalBytesRead, body.contentLength(), bytesRead == -1L)
        return bytesRead
    }
}
