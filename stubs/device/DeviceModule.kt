// Stand-in for expo-device's module (JS name ExpoDevice): hasPlatformFeatureAsync, whose body is the app's ModuleFunctionDispatcher kind 10.
package device

import android.content.Context
import bridge.ModuleFunctionDispatcher
import modules.Module
import modules.ModuleDefinition

open class DeviceModule : Module() {
    fun context(): Context = appContext.reactContext

    override fun definition() = ModuleDefinition {
        Name("ExpoDevice")
        AsyncFunction("hasPlatformFeatureAsync", ModuleFunctionDispatcher(this@DeviceModule, 10))
    }
}
