// Stand-in for a library's main-thread callback handler and the tasks it posts (plain).
package handlers

import android.os.Handler
import android.os.Looper

open class CallbackHandler : Handler(Looper.getMainLooper())

class HandlerTask(val handler: CallbackHandler, val kind: Int) : Runnable {
    override fun run() {}
}
