// Stand-in for Expo's JSI runtime context: its deallocator.
package jsi

import expo.modules.kotlin.jni.JNIDeallocator

open class JsRuntime {
    private val deallocator = JNIDeallocator()

    fun getDeallocator(): JNIDeallocator = deallocator
}
