package network2

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArrayBuilder

/**
 * Download progress of one request, as ProgressInterceptor wires it: emits "didReceiveNetworkDataProgress"
 * [requestId, received, total] at most once per 100 ms, always when done. Text responses send their
 * progress with the data itself, so none is emitted for them here.
 */
class ResponseProgressListener(
    @JvmField val responseType: String,
    @JvmField val reactContext: ReactApplicationContext,
    @JvmField val requestId: Int,
) : ProgressListener {
    private var lastEmitNanos = System.nanoTime()

    override fun onProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {
        val now = System.nanoTime()
        if (!done && lastEmitNanos + 100_000_000L >= now) return
        if (responseType == "text") return
        val array = Arguments.createArray()
        val builder = ReadableArrayBuilder(array)
        builder.add(requestId)
        builder.add(bytesWritten.toInt())
        builder.add(contentLength.toInt())
        reactContext.emitDeviceEvent("didReceiveNetworkDataProgress", array)
        lastEmitNanos = now
    }
}
