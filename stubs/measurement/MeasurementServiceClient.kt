// Stand-in for GMS measurement's service client: local or remote, and the calls and disconnects it is given.
package measurement

import android.content.ComponentName

class MeasurementServiceClient(@JvmField val host: Any?) {
    @JvmField var remote: Boolean = false
    @JvmField val queued = ArrayList<Runnable>()
    @JvmField val disconnected = ArrayList<ComponentName>()

    fun checkOnWorkerThread() {}

    fun checkInitialized() {}

    fun isRemoteService(): Boolean = remote

    fun createTransaction(flag: Boolean): Transaction = Transaction()

    fun runOrQueue(task: Runnable) {
        queued.add(task)
    }

    fun onServiceDisconnected(name: ComponentName) {
        disconnected.add(name)
    }
}
