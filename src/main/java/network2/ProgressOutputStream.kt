package network2

import java.io.FilterOutputStream
import java.io.OutputStream

/**
 * Counts the bytes ProgressRequestBody writes and reports each write to its listener as
 * (count, contentLength, done), done once the count reaches the body's length.
 */
class ProgressOutputStream(private val body: ProgressRequestBody, out: OutputStream) : FilterOutputStream(out) {
    private var count = 0L

    override fun write(b: Int) {
        out.write(b)
        count++
        report()
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        out.write(b, off, len)
        count += len
        report()
    }

    private fun report() {
        val contentLength = body.contentLength()
        body.listener.onProgress(count, contentLength, count == contentLength)
    }
}
