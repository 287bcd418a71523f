package app.bridge

import bridge.ModulePackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

/**
 * Fourteen of the app's React packages merged behind [kind]. A kind whose module classes are not in
 * the project gives no modules.
 */
class NativeModulePackage(val kind: Int) : ModulePackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = when (kind) {
        // The Pulsar haptics package: its module holds the app's VibrationModule.
        13 -> listOf(pulsar.PulsarModule(reactContext))
        else -> emptyList()
    }
}
