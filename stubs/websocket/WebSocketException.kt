// Stand-in for Firebase's tubesock WebSocketException.
package websocket

class WebSocketException : RuntimeException {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
