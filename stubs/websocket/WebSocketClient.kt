// Stand-in for Firebase's tubesock WebSocket client: socket, handshake, reader, writer and state (3 connected, 5 disconnected).
package websocket

import config.ViewConfig
import java.io.DataInputStream
import java.net.Socket
import java.net.URI
import java.nio.charset.Charset

class WebSocketClient(@JvmField val uri: URI, @JvmField val eventHandler: ViewConfig) {
    @JvmField var socket: Socket? = null
    @JvmField @Volatile var state: Int = 0
    @JvmField val handshake = Handshake(uri)
    @JvmField val writer = WebSocketWriter(this)
    @JvmField val reader = Reader()

    /**
     * Always opens a plain socket, on port 80 when the URI gives none; tubesock's own client also
     * accepts wss URIs, which it opens over TLS on port 443 by default.
     */
    fun createSocket(): Socket = Socket(uri.host, if (uri.port == -1) 80 else uri.port)

    @Synchronized
    fun close() {
        if (state == 5) return
        state = 5
        writer.stopped = true
        writer.thread.interrupt()
        closeSocket()
    }

    @Synchronized
    fun closeSocket() {
        try {
            socket?.close()
        } catch (e: Exception) {
        }
    }

    /** The opening handshake: the upgrade request, and the checks of the server's answer. */
    class Handshake(private val uri: URI) {
        fun requestBytes(): ByteArray {
            val path = (uri.rawPath ?: "").ifEmpty { "/" } + (uri.rawQuery?.let { "?$it" } ?: "")
            val host = uri.host + (if (uri.port != -1) ":" + uri.port else "")
            val key = java.util.Base64.getEncoder().encodeToString(ByteArray(16).also { java.util.Random().nextBytes(it) })
            return ("GET $path HTTP/1.1\r\nHost: $host\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
                "Sec-WebSocket-Key: $key\r\nSec-WebSocket-Version: 13\r\n\r\n").toByteArray(CHARSET)
        }

        fun verifyStatusLine(statusLine: String) {
            val status = statusLine.split(" ").getOrNull(1)?.toIntOrNull()
            if (status != 101) throw WebSocketException("connection failed: unknown status code $status")
        }

        fun verifyHeaders(headers: Map<String, String>) {
            if (headers["upgrade"] != "websocket") throw WebSocketException("connection failed: missing header field in server handshake: Upgrade")
            if (headers["connection"] != "upgrade") throw WebSocketException("connection failed: missing header field in server handshake: Connection")
        }
    }

    /** Reads frames until the stream ends (frames are not decoded here). */
    class Reader {
        @JvmField var input: DataInputStream? = null

        fun startReading() {
            val stream = input ?: return
            try {
                while (stream.read() != -1) {
                }
            } catch (e: java.io.IOException) {
            }
        }
    }

    companion object {
        @JvmField
        val CHARSET: Charset = Charsets.UTF_8
    }
}
