// Stand-in for expo-modules-core's core module, which JS reaches as the global `expo`: reloadAppAsync, whose body is the app's ModuleFunctionDispatcher kind 4.
package hostmodules

import bridge.ModuleFunctionDispatcher
import modules.Module
import modules.ModuleDefinition

open class DelegateModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("expo")
        AsyncFunction("reloadAppAsync", ModuleFunctionDispatcher(this@DelegateModule, 4))
    }
}
