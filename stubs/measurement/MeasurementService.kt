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

    companion object {
        @JvmStatic
        fun checkPreferences(component: Any?) = checkComponent(component)

        @JvmStatic
        fun checkLogger(component: Any?) = checkComponent(component)

        @JvmStatic
        fun checkComponent(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }
    }
}
