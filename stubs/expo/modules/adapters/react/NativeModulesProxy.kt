// Stand-in for Expo's legacy NativeModulesProxy: calls a legacy module method (none are registered here).
package expo.modules.adapters.react

import com.facebook.react.bridge.ReadableArray
import modules.PromiseAdapter

open class NativeModulesProxy {
    open fun callMethod(moduleName: String, methodName: String, arguments: ReadableArray, promise: PromiseAdapter) {
        promise.reject(IllegalStateException("Module $moduleName not found"))
    }
}
