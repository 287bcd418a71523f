// Stand-in for Firebase's websocket event runnables (kind 0: the socket opened).
package connection

import config.ViewConfig

class ConnectionTask(@JvmField val handler: ViewConfig, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) handler.opened = true
    }
}
