// Stand-in for Expo's NativeModulesProxy: the native module ("NativeUnimoduleProxy") through which JS reaches the Expo modules.
package expo.modules.adapters.react

import app.registry.ModuleRegistry
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReadableArray
import expo.modules.kotlin.exception.CodedException
import modules.Module
import modules.ModuleDefinitionData
import modules.PromiseAdapter
import modules.PromiseHandler

open class NativeModulesProxy(modules: List<Module>) : NativeModule {
    /** Each module with its definition, by the name the definition gives; built once when the host starts. */
    private val entries: Map<String, Pair<Module, ModuleDefinitionData>> =
        modules.associate { module -> module.definition().let { it.name to (module to it) } }
            .also { created -> created.values.forEach { (_, definition) -> definition.onCreate.forEach { it() } } }

    /** The app's registry of the created modules: JS names lead to them through it, and it tells them they were created. */
    val registry = ModuleRegistry(ArrayList<Any>(), modules).also { it.dispatchOnCreate() }

    val moduleNames: Set<String> get() = entries.keys

    fun module(name: String): Module? = registry.nameMap[name] as Module?

    fun definition(name: String): ModuleDefinitionData? = entries[name]?.second

    override fun getName() = "NativeUnimoduleProxy"

    /** The host's teardown: each module runs its OnDestroy blocks. */
    override fun invalidate() = entries.values.forEach { (_, definition) -> definition.onDestroy.forEach { it() } }

    /** Calls a module's function with [arguments] and settles [promise]; no legacy modules are registered here. */
    open fun callMethod(moduleName: String, methodName: String, arguments: ReadableArray, promise: PromiseAdapter) {
        val definition = definition(moduleName)
            ?: return promise.reject(CodedException("E_UNDEFINED_METHOD", "No module was found with the name $moduleName.", null))
        definition.callAsync(methodName, arguments.toArrayList(), object : PromiseHandler {
            override fun resolve(value: Any?) = promise.resolve(value)

            override fun reject(error: Throwable) = promise.reject(error)
        })
    }
}
