/*
 * Forwards reads while adding each chunk's byte count to the tracker's running total and reporting
 * progress after every read, with done set once the source returns -1 for end of stream.
 */
package net.ixredor

import network2.MetricsTracker
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource

class ObservableSource(
  source: BufferedSource,
  private val body: MetricsTracker
) : ForwardingSource(source) {
  override fun read(sink: Buffer, byteCount: Long): Long {
    return super.read(sink, byteCount).also { bytesRead ->
      // -1 marks the end of the underlying source
      if (bytesRead != -1L) {
        body.bytesRead += bytesRead
      }
      body.listener.onProgress(
        bytesRead = body.bytesRead, totalBytes = body.body.contentLength(), done = bytesRead == -1L
      )
    }
  }

}
