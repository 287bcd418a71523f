package com.facebook.react.devsupport

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** Listener for the Inspector connection. Will forward from the connection to the delegate. */
class InspectorWebSocketListener(
    val connection: CxxInspectorPackagerConnection.DelegateImpl,
    val delegate: CxxInspectorPackagerConnection.WebSocketDelegate
) :
    WebSocketListener() {
  /**
   * Each event is handed to the connection's scheduler with zero delay, so the delegate is never
   * called directly from the OkHttp socket thread.
   */
  override fun onOpen(webSocket: WebSocket, response: Response) {
    connection.scheduleCallback({ delegate.connected = true }, 0)
  }

  override fun onMessage(webSocket: WebSocket, text: String) {
    connection.scheduleCallback(
        { // Deliver the message through the connection's scheduler.
          delegate.handleMessage(text)
        },
        0)
  }

  /**
   * The delegate is marked disconnected as soon as closing begins; onClosed is not overridden.
   */
  override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
    connection.scheduleCallback({ delegate.connected = false }, 0)
  }

  /**
   * Failure delivers only the error and leaves connected unchanged here.
   */
  override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
    connection.scheduleCallback(
        { // Deliver the error through the connection's scheduler.
          delegate.handleError(t)
        },
        0)
  }
}
