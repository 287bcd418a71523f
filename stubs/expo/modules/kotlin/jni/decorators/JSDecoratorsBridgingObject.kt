// Stand-in for Expo's JSDecoratorsBridgingObject (plain).
package expo.modules.kotlin.jni.decorators

import expo.modules.kotlin.jni.JNIDeallocator

class JSDecoratorsBridgingObject(val deallocator: JNIDeallocator)
