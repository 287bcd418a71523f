// Stand-in for Expo's JavaScriptTypedArray: a JS typed array seen from native code.
package expo.modules.kotlin.jni

open class JavaScriptTypedArray
