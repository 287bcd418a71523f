// Stand-in for Firebase Analytics' runtime (the scion): its context, logger, preferences, event logger and deep-link component.
package measurement

import android.content.Context

open class MeasurementRuntime(@JvmField val context: Context) {
    @JvmField var logger: MeasurementLogger = MeasurementLogger()
    @JvmField var prefs: MeasurementPreferences = MeasurementPreferences()
    @JvmField var eventLogger: EventLogger = EventLogger()
    @JvmField var deepLinkComponent: MeasurementService = MeasurementService().also { it.runtime = this }

    companion object {
        @JvmStatic
        fun requireInitialized(component: Any?) {
            // Only null throws here; a created but uninitialized component passes, where
            // Firebase's check throws.
            if (component == null) throw IllegalStateException("Component not initialized")
        }

        @JvmStatic
        fun requireComponent(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }
    }
}
