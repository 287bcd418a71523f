// Stand-in for GMS measurement's service-call runnable (plain: no measurement service).
package measurement

class ServiceCallTask(@JvmField val client: MeasurementServiceClient, @JvmField val transaction: Transaction?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
