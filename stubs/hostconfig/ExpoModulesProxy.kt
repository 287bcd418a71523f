// Stand-in for Expo's native modules proxy: the one native module through which JS reaches Expo modules.
package hostconfig

import com.facebook.react.bridge.NativeModule
import modules.Module
import modules.ModuleDefinitionData

class ExpoModulesProxy(modules: List<Module>) : NativeModule {
    /** Each module with its definition, by the name the definition gives; built once when the host starts. */
    private val entries: Map<String, Pair<Module, ModuleDefinitionData>> =
        modules.associate { module -> module.definition().let { it.name to (module to it) } }

    val moduleNames: Set<String> get() = entries.keys

    fun module(name: String): Module? = entries[name]?.first

    fun definition(name: String): ModuleDefinitionData? = entries[name]?.second

    override fun getName() = "NativeUnimoduleProxy"
}
