// Stand-in for Expo's ExpoModulesPackage: creates the app's Expo modules from the generated list.
package hostconfig

import android.util.Log
import bridge.ModulePackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.ModulesProvider
import modules.AppContext

class InternalPackage : ModulePackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        val provider = try {
            // As in Expo, the generated list is found by name.
            Class.forName("Ef.c_2").getConstructor().newInstance() as ModulesProvider
        } catch (e: ReflectiveOperationException) {
            Log.e("ExpoModulesPackage", "Couldn't get expo modules list.", e)
            return emptyList()
        }
        val appContext = AppContext(reactContext)
        val modules = provider.getModulesList().map { type ->
            type.getConstructor().newInstance().also { it.appContext = appContext }
        }
        val proxy = ExpoModulesProxy(modules)
        appContext.legacyModulesProxyHolder = java.lang.ref.WeakReference(proxy)
        return listOf(proxy)
    }
}
