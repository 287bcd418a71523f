// Stand-in for expo-modules-core's NativeModulesProxy module: callMethod on the legacy proxy, whose body is the app's ModuleFunctionDispatcher kind 5.
package hostmodules

import bridge.ModuleFunctionDispatcher
import modules.Module
import modules.ModuleDefinition

open class ProxyModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("NativeModulesProxy")
        AsyncFunction("callMethod", ModuleFunctionDispatcher(this@ProxyModule, 5))
    }
}
