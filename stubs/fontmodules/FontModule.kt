// Stand-in for expo-font's utilities module (JS name ExpoFontUtils): renderToImageAsync, whose body is the app's ModuleFunctionDispatcher kind 11.
package fontmodules

import bridge.ModuleFunctionDispatcher
import expo.modules.font.RenderToImageOptions
import modules.Module
import modules.ModuleDefinition

open class FontModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("ExpoFontUtils")
        AsyncFunction("renderToImageAsync", listOf(String::class.java, RenderToImageOptions::class.java), ModuleFunctionDispatcher(this@FontModule, 11))
    }
}
