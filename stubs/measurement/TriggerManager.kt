// Stand-in for GMS measurement's trigger-URI manager: its service and the pending registration.
package measurement

class TriggerManager(@JvmField val host: Any?) {
    @JvmField var pendingTrigger: PendingTrigger? = null

    fun checkOnWorkerThread() {}

    fun checkInitialized() {}
}
