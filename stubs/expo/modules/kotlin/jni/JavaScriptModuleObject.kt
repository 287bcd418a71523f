// Stand-in for Expo's JavaScriptModuleObject: a module's JS object, decorated from a bridging object.
package expo.modules.kotlin.jni

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject

class JavaScriptModuleObject(val deallocator: JNIDeallocator, val name: String) {
    var decorators: JSDecoratorsBridgingObject? = null
        private set

    fun decorate(source: JSDecoratorsBridgingObject) {
        decorators = source
    }
}
