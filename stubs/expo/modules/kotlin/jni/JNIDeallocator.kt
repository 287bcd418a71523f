// Stand-in for Expo's JNIDeallocator (plain).
package expo.modules.kotlin.jni

class JNIDeallocator
