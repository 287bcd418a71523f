// Stand-in for Firebase Analytics' measurement service: its components, and the checks that a component exists.
package measurement

open class MeasurementService {
    @JvmField var enabled: Boolean = true
    @JvmField var logger: MeasurementLogger? = MeasurementLogger()
    @JvmField var preferences: MeasurementPreferences? = MeasurementPreferences()
    @JvmField var settings: MeasurementSettings = MeasurementSettings()
    @JvmField var screenService: ScreenService? = ScreenService()
    @JvmField var eventLogger: EventLogger? = EventLogger()

    fun isEnabled(): Boolean = enabled

    @JvmField var storage: MeasurementStorage = MeasurementStorage()
    @JvmField var worker: MeasurementWorker = MeasurementWorker()
    @JvmField var config: MeasurementConfig = MeasurementConfig()
    @JvmField var restricted: Boolean = false

    fun isRestricted(): Boolean = restricted

    /** The runtime this component belongs to. */
    @JvmField var runtime: MeasurementRuntime? = null

    fun scheduler(): MeasurementWorker = worker

    @JvmField var context: android.content.Context? = null
    @JvmField var log: MeasurementLog = MeasurementLog()
    @JvmField var prefs: MeasurementPrefs = MeasurementPrefs()
    @JvmField var triggerManager: TriggerManager? = TriggerManager(this)
    @JvmField var client: MeasurementServiceClient = MeasurementServiceClient(this)
    @JvmField var utils: MeasurementUtils? = MeasurementUtils()
    @JvmField var scheduler: WorkerScheduler? = WorkerScheduler()
    @JvmField var uploadScheduler: UploadScheduler? = UploadScheduler()
    @JvmField val clock: Any = Any()

    fun serviceClient(): MeasurementServiceClient = client

    /** The upload alarm: the delays uploads were scheduled with. */
    class UploadScheduler {
        @JvmField val scheduled = ArrayList<Long>()

        /**
         * Only records the delay and schedules no alarm or job, unlike the real upload alarm.
         */
        fun scheduleUpload(delayMs: Long) {
            scheduled.add(delayMs)
        }
    }

    companion object {
        @JvmStatic
        fun checkPreferences(component: Any?) = checkComponent(component)

        @JvmStatic
        fun checkLogger(component: Any?) = checkComponent(component)

        @JvmStatic
        fun ensureStorage(component: Any?) = checkComponent(component)

        @JvmStatic
        fun ensureWorker(component: Any?) = checkComponent(component)

        @JvmStatic
        fun checkManager(component: Any?) = checkComponent(component)

        @JvmStatic
        fun checkState(component: Any?) = checkComponent(component)

        @JvmStatic
        fun checkScheduler(component: Any?) = checkComponent(component)

        @JvmStatic
        fun checkComponent(component: Any?) {
            // Each check above comes here and throws only on null, so a created but uninitialized
            // component passes.
            if (component == null) throw IllegalStateException("Component not created")
        }
    }
}
