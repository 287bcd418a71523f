/*
 * Wraps an upload outlet so that each write also reports progress. After forwarding the bytes, it
 * adds them to a running count. Subject to a throttle whose timestamp lives on the listener, it
 * then sends an expo-file-system.uploadProgress event through the listener's FileSystemModule,
 * with bytes sent, the expected total and the listener's uuid.
 */
package filesystem

import android.os.Bundle
import network2.StreamRequestBody
import streams.Outlet
import streams.OutletWrapper
import streams.SourceBuffer
import uploads.ProgressListener

class UploadProgressSink(
    delegate: Outlet,
    private val requestBody: StreamRequestBody,
    private val progressListener: ProgressListener
) : OutletWrapper(delegate) {
    private var bytesWritten = 0L

    override fun write(source: SourceBuffer, byteCount: Long) {
        super.write(source, byteCount)
        bytesWritten += byteCount
        val totalBytes = requestBody.contentLength()
        val listener = progressListener
        val event = Bundle()
        val data = Bundle()
        val now = System.currentTimeMillis()
        // At most one event per 100 ms, but the final chunk is always reported.
        if (now <= listener.lastEventTime + 100L && bytesWritten != totalBytes) {
            return
        }
        // lastEventTime moves only when an event is sent. After an event at 1000 ms, writes at
        // 1050 and 1100 are skipped and a write at 1101 is reported.
        listener.lastEventTime = now
        data.putDouble("totalBytesSent", bytesWritten.toDouble())
        data.putDouble("totalBytesExpectedToSend", totalBytes.toDouble())
        event.putString("uuid", listener.uuid as String?)
        event.putBundle("data", data)
        (listener.module as FileSystemModule).sendEvent("expo-file-system.uploadProgress", event)
    }
}
