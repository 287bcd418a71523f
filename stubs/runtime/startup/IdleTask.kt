// Stand-in for Chromium's idle handler registered by the native flag (stays registered; nothing native runs here).
package runtime.startup

import android.os.MessageQueue

class IdleTask : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean = true

    companion object {
        @JvmField
        var current: IdleTask? = null
    }
}
