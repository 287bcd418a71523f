package network2

import okhttp3.ResponseBody

/**
 * Tracks the progress of reading a response body: the wrapped body, the bytes read so far and the
 * listener told of progress (net.ixredor.ObservableSource adds to it).
 */
class MetricsTracker(
    @JvmField val body: ResponseBody,
    @JvmField val listener: Listener,
) {
    @JvmField
    var bytesRead: Long = 0L

    fun interface Listener {
        fun onProgress(bytesRead: Long, totalBytes: Long, done: Boolean)
    }
}
