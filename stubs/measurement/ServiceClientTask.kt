// Stand-in for GMS measurement's client runnable (kind 0 reconnects; plain: no measurement service).
package measurement

class ServiceClientTask(@JvmField val client: MeasurementServiceClient, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
