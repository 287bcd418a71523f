// Stand-in for React Native's ReactPackage: what a package gives the host when it starts.
package bridge

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.BaseViewManager

interface ModulePackage {
    /** The native modules of this package; a package whose library is not in the project gives none. */
    fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = emptyList()

    /** The view managers of this package; a package whose library is not in the project gives none. */
    fun createViewManagers(reactContext: ReactApplicationContext): List<BaseViewManager> = emptyList()
}
