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
        fun checkComponent(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }
    }
}
