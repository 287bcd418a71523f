// Stand-in for Expo's headless app loader (no JS here).
package expo.modules.adapters.react.apploader

import loader.LoaderTarget

object RNHeadlessAppLoader {
    @JvmStatic
    fun b(target: LoaderTarget, appScopeKey: String) {}
}
