// Stand-in for Expo's ModuleHolder as the JS-object builder uses it.
package modules

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject
import jsi.JsRuntime

class ModuleHolder(@JvmField val module: Module, private val name: String) {
    @JvmField var initialized: Boolean = false

    fun getName(): String = name

    companion object {
        @JvmStatic
        fun registerDecorators(holder: ModuleHolder, target: JSDecoratorsBridgingObject, appContext: AppContext, runtime: JsRuntime) {}
    }
}
