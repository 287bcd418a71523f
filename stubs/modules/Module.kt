// Stand-in for Expo's Module: a module that describes itself through a ModuleDefinition.
package modules

abstract class Module {
    lateinit var appContext: AppContext

    abstract fun definition(): ModuleDefinitionData

    /** Sends an event to JS through the host. */
    fun sendEvent(name: String, body: Map<String, Any?>?) = appContext.reactContext.emitDeviceEvent(name, body)
}
