/*
 * Wraps a response body so that its source is passed through a ProgressSource built with this
 * body, and is buffered. Length and type delegate to the wrapped body, and length is -1 when that
 * body is null.
 */
package filesystem

import downloads.ProgressCallback
import okhttp3.MediaType
import okhttp3.ResponseBody
import streams.Buffers
import streams.SourceReader
import updates.ProgressSource

class ProgressResponseBody(
    private val responseBody: ResponseBody?,
    val progressListener: ProgressCallback
) : ResponseBody() {

    override fun contentLength(): Long =
        responseBody?.contentLength() ?: -1L

    override fun contentType(): MediaType? =
        responseBody?.contentType()

    /**
     * Needs a non-null wrapped body: unlike the other methods, the !! here throws
     * NullPointerException on null.
     */
    override fun source(): SourceReader =
        Buffers.buffer(
            ProgressSource(
                responseBody!!.source(),
                this,
                1
            )
        )
}
