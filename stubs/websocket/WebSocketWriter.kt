// Stand-in for Firebase's tubesock WebSocketWriter: the queue of frames and the thread that writes them (its loop is app.dispatch3.DispatchRunnable kind 2).
package websocket

import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import java.util.concurrent.LinkedBlockingQueue

class WebSocketWriter(@JvmField val client: WebSocketClient) {
    @JvmField val queue = LinkedBlockingQueue<ByteBuffer>()
    @JvmField @Volatile var stopped: Boolean = false
    @JvmField var channel: WritableByteChannel? = null
    @JvmField val thread: Thread = Thread(app.dispatch3.DispatchRunnable(this, 2), "TubeSockWriter")

    fun send(frame: ByteBuffer) {
        queue.add(frame)
    }
}
