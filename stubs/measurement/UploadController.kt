// Stand-in for GMS measurement's upload controller: its service and components, the count of initialized ones, and the uploads run (none sent: no server).
package measurement

import java.util.concurrent.atomic.AtomicBoolean

class UploadController(@JvmField val service: MeasurementService) {
    /** A component counts itself as initialized on its controller. */
    open class Component(@JvmField val controller: UploadController) {
        fun initialize() {
            controller.componentsInitialized++
        }
    }

    @JvmField var tracker: Any? = null
    @JvmField var store: MeasurementStore? = null
    @JvmField var environment: UploadEnvironment? = UploadEnvironment()
    @JvmField var uploadState: UploadState? = null
    @JvmField var rules: UploadRules? = null
    @JvmField var network: UploadNetwork? = null
    @JvmField var queue: UploadQueue? = null
    @JvmField var trigger: UploadTrigger? = null
    @JvmField var componentsInitialized: Int = 0
    @JvmField var componentsExpected: Int = 5
    @JvmField val initialized = AtomicBoolean(false)
    @JvmField var uploads: Int = 0

    fun worker(): MeasurementWorker = service.worker

    fun config(): MeasurementConfig = service.config

    fun log(): MeasurementLog = service.log

    fun clock(): Any = service.clock

    fun runUpload() {
        uploads++
    }

    companion object {
        @JvmStatic
        fun checkStore(store: Any?) = MeasurementService.checkComponent(store)
    }
}
