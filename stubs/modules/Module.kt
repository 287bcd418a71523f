// Stand-in for Expo's Module: a module that describes itself through a ModuleDefinition.
package modules

abstract class Module : modulebase.BaseModule(), app.modules.ExportedModule {
    abstract fun definition(): ModuleDefinitionData

    /** The name its definition gives; the app's ModuleRegistry keeps the module under it. */
    override fun getName(): String = definition().name

    /** Sends an event to JS through the host. */
    fun sendEvent(name: String, body: Map<String, Any?>?) = appContext.reactContext.emitDeviceEvent(name, body)
}
