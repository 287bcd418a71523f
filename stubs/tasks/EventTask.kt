// Stand-in for Firebase Analytics' worker task that logs an intercepted event (plain: the event goes nowhere).
package tasks

import android.os.Bundle

class EventTask(val owner: Any?, val origin: String?, val name: String?, val params: Bundle?, val kind: Int) : Runnable {
    override fun run() {}
}
