// Stand-in for Firebase's websocket event handler (WSClientTubesock): its connection (filter) and the errors and opens it is told of.
package config

import websocket.WebSocketException

class ViewConfig(@JvmField val filter: Any?) {
    @JvmField val errors = java.util.concurrent.CopyOnWriteArrayList<WebSocketException>()
    @JvmField @Volatile var opened: Boolean = false

    fun onError(e: WebSocketException) {
        errors.add(e)
    }
}
