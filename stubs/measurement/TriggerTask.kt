// Stand-in for GMS measurement's trigger-registration runnable (registers nothing: no measurement server).
package measurement

class TriggerTask(@JvmField val manager: TriggerManager, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
