// Stand-in for expo-application's module (JS name ExpoApplication): getInstallReferrerAsync, whose body is the app's ModuleFunctionDispatcher kind 2.
package application

import android.content.Context
import bridge.ModuleFunctionDispatcher
import modules.Module
import modules.ModuleDefinition

open class ApplicationModule : Module() {
    fun reactContext(): Context = appContext.reactContext

    override fun definition() = ModuleDefinition {
        Name("ExpoApplication")
        AsyncFunction("getInstallReferrerAsync", ModuleFunctionDispatcher(this@ApplicationModule, 2))
    }
}
