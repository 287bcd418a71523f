/*
 * Wraps an OkHttp response body so a callback fires when the body is finished, either by reading
 * to end of stream or by closing it. Both paths share the closed flag, so whichever happens first
 * calls the listener and the other skips it.
 */
package net.ixredor

import okhttp3.ResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.buffer

class ObservableResponseBody(
  private val delegate: ResponseBody,
  private val listener: () -> Unit
) : ResponseBody() {

  /**
   * Lazy so delegate.source() is not opened until a caller asks, and every call then returns the
   * same buffered wrapper.
   */
  private val source by lazy {
    object : ForwardingSource(delegate.source()) {
      override fun read(sink: Buffer, byteCount: Long): Long {
        return super.read(sink, byteCount).also { bytesRead ->
          // When the underlying source is exhausted, we're done
          if (bytesRead == -1L && !closed) {
            closed = true
            listener()
          }
        }
      }

      override fun close() {
        if (!closed) {
          closed = true
          listener()
        }
        super.close()
      }
    }.buffer()
  }

  @Volatile private var closed: Boolean = false
  override fun contentLength() = delegate.contentLength()
  override fun contentType() = delegate.contentType()
  override fun source() = source
}
