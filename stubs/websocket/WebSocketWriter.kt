// Stand-in for Firebase's tubesock WebSocketWriter: the queue of frames and the thread that writes them (its loop is app.dispatch3.DispatchRunnable kind 2, reached by name as the library holds it).
package websocket

import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import java.util.concurrent.LinkedBlockingQueue

class WebSocketWriter(@JvmField val client: WebSocketClient) {
    @JvmField val queue = LinkedBlockingQueue<ByteBuffer>()
    @JvmField @Volatile var stopped: Boolean = false
    @JvmField var channel: WritableByteChannel? = null
    @JvmField val thread: Thread = Thread(
        Class.forName("app.dispatch3.DispatchRunnable").getConstructor(Any::class.java, Int::class.javaPrimitiveType)
            .newInstance(this, 2) as Runnable,
        "TubeSockWriter",
    )

    fun send(frame: ByteBuffer) {
        queue.add(frame)
    }
}
